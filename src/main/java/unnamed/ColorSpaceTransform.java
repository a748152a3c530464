/*
 * Converts packed colors from one RGB space to another. transform decodes each source channel to
 * linear light with the source eotf, multiplies the result by a 3x3 matrix built once in the
 * constructor, and encodes it with the target oetf. Alpha passes through unchanged.
 */
package unnamed;

public final class ColorSpaceTransform extends ColorConnector {
    public final RgbSpace source;
    public final RgbSpace target;
    public final float[] adaptationMatrix;

    public ColorSpaceTransform(RgbSpace source, RgbSpace target) {
        super(target, source, target, null);
        this.source = source;
        this.target = target;
        float[] t = (float[]) ValueHolder.adaptation.value;
        float[] matrix;
        // With the same white point, one product maps source RGB through XYZ into target RGB with
        // no adaptation step.
        if (Fill2.compareWhitePoints(source.whitePoint, target.whitePoint)) {
            matrix = Fill2.multiply3x3(target.fromXyz, source.toXyz);
        } else {
            // With different white points, each side that is not already at D50 is adapted with
            // the matrix t before the two halves are joined.
            float[] sourceWhite = source.whitePoint.toXyz();
            float[] targetWhite = target.whitePoint.toXyz();
            // both sides are adapted through the D50 reference white
            float[] sourceToD50;
            if (!Fill2.compareWhitePoints(source.whitePoint, Defaults.whitePointD50)) {
                sourceToD50 = Fill2.multiply3x3(
                        Fill2.chromaticAdaptation(t, sourceWhite, new float[]{0.964212f, 1.0f, 0.825188f}),
                        source.toXyz);
            } else {
                sourceToD50 = source.toXyz;
            }
            float[] d50ToTarget;
            if (!Fill2.compareWhitePoints(target.whitePoint, Defaults.whitePointD50)) {
                // Adapting target RGB to D50 XYZ and then inverting gives the path from D50 XYZ
                // back into target RGB.
                d50ToTarget = Fill2.inverse3x3(Fill2.multiply3x3(
                        Fill2.chromaticAdaptation(t, targetWhite, new float[]{0.964212f, 1.0f, 0.825188f}),
                        target.toXyz));
            } else {
                d50ToTarget = target.fromXyz;
            }
            // The product applies right to left: first source RGB to D50 XYZ, then D50 XYZ to
            // target RGB.
            matrix = Fill2.multiply3x3(d50ToTarget, sourceToD50);
        }
        adaptationMatrix = matrix;
    }

    @Override
    public final long transform(long color) {
        float red = PackedColor.red(color);
        float green = PackedColor.green(color);
        float blue = PackedColor.blue(color);
        float alpha = PackedColor.alpha(color);
        TransferFunction eotf = source.eotf;
        float linearRed = (float) eotf.apply(red);
        float linearGreen = (float) eotf.apply(green);
        float linearBlue = (float) eotf.apply(blue);
        float[] m = adaptationMatrix;
        // The matrix is read by columns: m[0], m[1] and m[2] hold what linear red adds to each
        // output. With the identity matrix, a linear red of 0.5 stays 0.5 in outRed.
        float outRed = (m[6] * linearBlue) + ((m[3] * linearGreen) + (m[0] * linearRed));
        float outGreen = (m[7] * linearBlue) + ((m[4] * linearGreen) + (m[1] * linearRed));
        float outBlue = (m[8] * linearBlue) + ((m[5] * linearGreen) + (m[2] * linearRed));
        RgbSpace destination = target;
        TransferFunction oetf = destination.oetf;
        return ColorFactory.create((float) oetf.apply(outRed), (float) oetf.apply(outGreen), (float) oetf.apply(outBlue), alpha, destination);
    }
}
