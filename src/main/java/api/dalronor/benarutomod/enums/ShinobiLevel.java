/*
 * Shinobi ranks in ascending order. Each rank carries a numeric index, a string id and a
 * BeNMPrimitive built from that id when the enum is created. The index values 0 to 4 match the
 * declaration order.
 */
package api.dalronor.benarutomod.enums;

import api.dalronor.benarutomod.internal.impl.BeNMPrimitive;

public enum ShinobiLevel {

   GENIN(0, "genin"),
   CHUNIN(1, "chunin"),
   JONIN(2, "jonin"),
   ANBU(3, "anbu"),
   KAGE(4, "kage");

   private BeNMPrimitive primitive;
   private int index;
   private String id;

   ShinobiLevel(int index, String id) {
      this.index = index;
      this.id = id;
      this.primitive = new BeNMPrimitive(id);
   }

   public BeNMPrimitive getPrimitive() {
      return primitive;
   }

   public int getIndex() {
      return index;
   }

   public String getId() {
      return id;
   }
}
