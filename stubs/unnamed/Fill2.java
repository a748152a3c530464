package unnamed;

/**
 * Stand-in for Compose's colour-space math (ColorSpaceKt): white point comparison and
 * column-major 3x3 matrix helpers; also the base class of PipelineStage.
 */
public abstract class Fill2 {
    public static boolean compareWhitePoints(WhitePoint a, WhitePoint b) {
        return a == b || (Math.abs(a.x - b.x) < 1e-3f && Math.abs(a.y - b.y) < 1e-3f);
    }

    public static float[] multiply3x3(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                r[col * 3 + row] = lhs[row] * rhs[col * 3] + lhs[3 + row] * rhs[col * 3 + 1] + lhs[6 + row] * rhs[col * 3 + 2];
            }
        }
        return r;
    }

    public static float[] multiply3x3Float3(float[] lhs, float[] rhs) {
        float x = rhs[0];
        float y = rhs[1];
        float z = rhs[2];
        return new float[]{lhs[0] * x + lhs[3] * y + lhs[6] * z, lhs[1] * x + lhs[4] * y + lhs[7] * z,
                lhs[2] * x + lhs[5] * y + lhs[8] * z};
    }

    public static float[] inverse3x3(float[] m) {
        float a = m[0], b = m[3], c = m[6];
        float d = m[1], e = m[4], f = m[7];
        float g = m[2], h = m[5], i = m[8];
        float A = e * i - f * h;
        float B = f * g - d * i;
        float C = d * h - e * g;
        float det = a * A + b * B + c * C;
        float[] inverted = new float[9];
        inverted[0] = A / det;
        inverted[1] = B / det;
        inverted[2] = C / det;
        inverted[3] = (c * h - b * i) / det;
        inverted[4] = (a * i - c * g) / det;
        inverted[5] = (b * g - a * h) / det;
        inverted[6] = (b * f - c * e) / det;
        inverted[7] = (c * d - a * f) / det;
        inverted[8] = (a * e - b * d) / det;
        return inverted;
    }

    public static float[] chromaticAdaptation(float[] matrix, float[] srcWhite, float[] dstWhite) {
        float[] srcLms = multiply3x3Float3(matrix, srcWhite);
        float[] dstLms = multiply3x3Float3(matrix, dstWhite);
        float[] diag = {dstLms[0] / srcLms[0], dstLms[1] / srcLms[1], dstLms[2] / srcLms[2]};
        float[] scaled = new float[9];
        for (int k = 0; k < 9; k++) {
            scaled[k] = diag[k % 3] * matrix[k];
        }
        return multiply3x3(inverse3x3(matrix), scaled);
    }
}
