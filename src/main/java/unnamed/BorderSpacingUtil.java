/*
 * Holds two lookup tables of inset rulers, and writes four packed 16-bit border sizes into a ruler
 * cache as edge positions inside a layout.
 */
package unnamed;

public abstract class BorderSpacingUtil {
   public static final IntObjectMap edgeMap;
   public static final InsetsRuler[] edgeArray;

   static {
      // edgeMap keys are single bit flags from 1 to 128, each mapped to one ruler; edgeArray also
      // includes WATERFALL, which has no bit key.
      IntObjectMap map = new IntObjectMap(8);

      map.put(1, InsetsRulers.STATUS_BARS);
      map.put(2, InsetsRulers.NAVIGATION_BARS);
      map.put(4, InsetsRulers.CAPTION_BAR);
      map.put(8, InsetsRulers.IME);
      map.put(16, InsetsRulers.SYSTEM_GESTURES);
      map.put(32, InsetsRulers.MANDATORY_SYSTEM_GESTURES);
      map.put(64, InsetsRulers.TAPPABLE_ELEMENT);
      map.put(128, InsetsRulers.DISPLAY_CUTOUT);
      edgeMap = map;
      edgeArray = new InsetsRuler[]{InsetsRulers.STATUS_BARS, InsetsRulers.NAVIGATION_BARS, InsetsRulers.CAPTION_BAR, InsetsRulers.TAPPABLE_ELEMENT, InsetsRulers.SYSTEM_GESTURES, InsetsRulers.MANDATORY_SYSTEM_GESTURES, InsetsRulers.IME, InsetsRulers.WATERFALL, InsetsRulers.DISPLAY_CUTOUT};
   }

   public static final void applyInsets(RulerValues cache, RectRulers tempConstraints, long borders, int layoutWidth, int layoutHeight) {
      // A value of -1 means there are no borders, and then no ruler is written.
      if (!TimeValue.isSame(borders, -1L)) {
         // The fields are packed from high to low bits as left, top, right, bottom, and each is
         // masked to 0..65535.
         cache.set(tempConstraints.left, (int)(borders >>> 48) & '\uffff');
         cache.set(tempConstraints.top, (int)(borders >>> 32) & '\uffff');
         // Right and bottom are measured back from the far edge, so a width of 1080 with a right
         // field of 40 gives 1040.
         cache.set(tempConstraints.right, layoutWidth - ((int)(borders >>> 16) & '\uffff'));
         cache.set(tempConstraints.bottom, layoutHeight - ((int)(borders) & '\uffff'));
      }

   }
}
