package api.dalronor.benarutomod.enums;

/**
 * The limbs a player can infuse with chakra.
 */
public enum PlayerInfusion {

   /**
    * getId returns these lowercase strings, not the constant names.
    */
   HAND("hand"),
   BODY("body"),
   LEG("leg");

   private String id;

   PlayerInfusion(String id) {
      this.id = id;
   }

   public String getId() {
      return id;
   }
}
