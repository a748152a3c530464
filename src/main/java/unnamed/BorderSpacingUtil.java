package unnamed;

public abstract class BorderSpacingUtil {
   public static final dw0 edgeMap;
   public static final b22[] edgeArray;

   static {
      dw0 map = new dw0(8);

      b22.a.getClass();
      c22 side = a22.g;
      map.h(1, side);
      side = a22.f;
      map.h(2, side);
      side = a22.b;
      map.h(4, side);
      side = a22.d;
      map.h(8, side);
      side = a22.h;
      map.h(16, side);
      side = a22.e;
      map.h(32, side);
      side = a22.i;
      map.h(64, side);
      side = a22.c;
      map.h(128, side);
      edgeMap = map;
      edgeArray = new b22[]{a22.g, a22.f, a22.b, a22.i, a22.h, a22.e, a22.d, a22.j, a22.c};
   }

   public static final void applyInsets(cr0 cache, cf0 tempConstraints, long borders, int layoutWidth, int layoutHeight) {
      if (!kc1.b(borders, -1L)) {
         cache.c(tempConstraints.b, (int)(borders >>> 48) & '\uffff');
         cache.c(tempConstraints.c, (int)(borders >>> 32) & '\uffff');
         cache.c(tempConstraints.d, layoutWidth - ((int)(borders >>> 16) & '\uffff'));
         cache.c(tempConstraints.e, layoutHeight - ((int)(borders) & '\uffff'));
      }

   }
}
