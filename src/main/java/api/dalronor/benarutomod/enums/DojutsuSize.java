package api.dalronor.benarutomod.enums;

/**
 * Size of a dojutsu's sprite, in eye cells.
 */
public enum DojutsuSize {

   /**
    * Width comes first, so TWOxONE is two cells wide and one high.
    */
   ONExONE(1, 1),
   TWOxONE(2, 1);

   private int width;
   private int height;

   DojutsuSize(int width, int height) {
      this.width = width;
      this.height = height;
   }

   public int getWidth() {
      return width;
   }

   public int getHeight() {
      return height;
   }
}
