/*
 * Computes Reed-Solomon check bytes over a zxing GenericGF, and, depending on the constructor,
 * also acts as a Glide encoder for bitmap drawables and as a javax.inject Provider. The two Object
 * fields are reinterpreted for each role. correctErrors needs the GenericGF constructor, which
 * seeds a growing cache of generator polynomials. writeBitmap and encode expect a BitmapPool and a
 * delegate ResourceEncoder, and get expects an AppModule and a Context provider. Calling a method
 * on an instance built for another role fails with a ClassCastException.
 */
package app.util2;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import app.auth2.FeatureService;
import app.coroutines.AppModule;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.GenericGFPoly;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ReedSolomonDecoder
        implements ResourceEncoder, Provider {
    /**
     * Holds the GenericGF for correctErrors, a BitmapPool for writeBitmap, or an AppModule for
     * get, depending on the constructor used.
     */
    public final Object galois;

    /**
     * Holds the generator cache for correctErrors (entry d is built from d factors), the delegate
     * ResourceEncoder for encoding, or a Context Provider for get.
     */
    public final Object polynomials;

    // Fills the trailing numECBytes entries with the remainder of the data polynomial divided by the generator
    public final void correctErrors(int[] receivedAndECBytes, int numECBytes) {
        if (numECBytes != 0) {
            int length = receivedAndECBytes.length;
            int dataBytes = length - numECBytes;
            // Both checks throw: numECBytes 0 fails first, then an array with no data part, e.g.
            // length 5 with numECBytes 5 gives dataBytes 0.
            if (dataBytes > 0) {
                List generators = (List) this.polynomials;
                GenericGF field = (GenericGF) this.galois;
                // Missing generators are built lazily and cached. Entry d is entry d-1 times the
                // factor {1, field.expTable[d + generatorBase - 1]}.
                if (numECBytes >= generators.size()) {
                    // Extension starts from the last cached generator. With only {1} cached and
                    // numECBytes 2, the loop builds entry 1 as {1, exp[generatorBase]} and entry 2
                    // as that times {1, exp[generatorBase + 1]}.
                    GenericGFPoly lastGenerator = (GenericGFPoly) generators.get(generators.size() - 1);
                    for (int size = generators.size(); size <= numECBytes; size++) {
                        GenericGFPoly factor = new GenericGFPoly(field, new int[]{1, field.expTable[((size + field.generatorBase) - 1)]});
                        GenericGF generatorField = lastGenerator.field;
                        if (!generatorField.equals(field)) {
                            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                        }
                        if (!lastGenerator.isZero() && !factor.isZero()) {
                            int[] leftCoefficients = lastGenerator.coefficients;
                            int j = 0;
                            int leftLength = leftCoefficients.length;
                            int[] rightCoefficients = factor.coefficients;
                            int rightLength = rightCoefficients.length;
                            // Plain polynomial multiplication: product[k + j] accumulates left[k]
                            // times right[j], with field addition done as XOR.
                            int[] product = new int[(leftLength + rightLength) - 1];
                            for (int k = 0; k < leftLength; k++) {
                                int coefficient = leftCoefficients[k];
                                while (j < rightLength) {
                                    product[k + j] = generatorField.multiply(coefficient, rightCoefficients[j]) ^ product[k + j];
                                    j++;
                                }
                                j = 0;
                            }
                            lastGenerator = new GenericGFPoly(generatorField, product);
                        } else {
                            // A zero operand yields the field's zero polynomial, which is still
                            // appended so each list index keeps matching its EC byte count.
                            lastGenerator = generatorField.zero;
                        }
                        generators.add(lastGenerator);
                    }
                }
                GenericGFPoly generator = (GenericGFPoly) generators.get(numECBytes);
                // Only the leading dataBytes entries form the message; the trailing numECBytes
                // entries are overwritten at the end.
                int[] infoCoefficients = new int[dataBytes];
                System.arraycopy(receivedAndECBytes, 0, infoCoefficients, 0, dataBytes);
                // Shifting by x^numECBytes leaves numECBytes low-order slots, so the remainder
                // after dividing by the generator fits exactly into the check bytes.
                GenericGFPoly remainder = new GenericGFPoly(field, infoCoefficients).multiplyByMonomial(numECBytes, 1);
                GenericGF generatorField = generator.field;
                GenericGF remainderField = remainder.field;
                if (!remainderField.equals(generatorField)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                if (generator.isZero()) {
                    throw new IllegalArgumentException("Divide by 0");
                }
                int[] generatorCoefficients = generator.coefficients;
                int generatorDegree = generatorCoefficients.length - 1;
                // The index length - 1 - degree is always 0, so this reads the first,
                // highest-degree coefficient.
                int leadingCoefficient = generatorCoefficients[(generatorCoefficients.length - 1) - generatorDegree];
                if (leadingCoefficient == 0) {
                    throw new ArithmeticException();
                }
                int logLeading = remainderField.logTable[leadingCoefficient];
                // Inverse of the leading coefficient as exp[size - 1 - log]. In a field of size
                // 256, a coefficient with log 10 gives exp[245], since 10 + 245 = 255 and
                // alpha^255 is 1.
                int inverseLeading = remainderField.expTable[(remainderField.size - logLeading) - 1];
                GenericGFPoly quotient;
                GenericGFPoly zero = quotient = remainderField.zero;
                int[] remainderCoefficients;
                while (true) {
                    remainderCoefficients = remainder.coefficients;
                    // Division stops once the remainder's degree is below the generator's or the
                    // remainder reports isZero().
                    if (remainderCoefficients.length - 1 < generatorCoefficients.length - 1 || remainder.isZero()) {
                        break;
                    }
                    int degreeDifference = (remainderCoefficients.length - 1) - (generatorCoefficients.length - 1);
                    int remainderDegree = remainderCoefficients.length - 1;
                    // Scaling by the inverse makes the term's leading coefficient equal the
                    // remainder's, so subtracting the term cancels the remainder's top
                    // coefficient.
                    int scale = remainderField.multiply(remainderCoefficients[(remainderCoefficients.length - 1) - remainderDegree], inverseLeading);
                    GenericGFPoly term = generator.multiplyByMonomial(degreeDifference, scale);
                    if (degreeDifference < 0) {
                        throw new IllegalArgumentException();
                    }
                    GenericGFPoly iterationQuotient;
                    if (scale == 0) {
                        iterationQuotient = zero;
                    } else {
                        int[] monomial = new int[degreeDifference + 1];
                        monomial[0] = scale;
                        iterationQuotient = new GenericGFPoly(remainderField, monomial);
                    }
                    quotient = quotient.addOrSubtract(iterationQuotient);
                    remainder = remainder.addOrSubtract(term);
                }
                // Pads when the remainder is shorter than numECBytes. With numECBytes 10 and a
                // 7-coefficient remainder, three zeros go at dataBytes to dataBytes + 2 and the
                // remainder fills the last seven slots.
                int zeroCount = numECBytes - remainderCoefficients.length;
                for (int i = 0; i < zeroCount; i++) {
                    receivedAndECBytes[dataBytes + i] = 0;
                }
                System.arraycopy(remainderCoefficients, 0, receivedAndECBytes, dataBytes + zeroCount, remainderCoefficients.length);
                return;
            }
            throw new IllegalArgumentException("No data bytes provided");
        }
        throw new IllegalArgumentException("No error correction bytes");
    }

    /**
     * Wraps the drawable's bitmap in a BitmapResource backed by the pool in galois and lets the
     * encoder in polynomials write it to the file.
     */
    public final boolean writeBitmap(Resource resource, File file, Options options) {
        return ((ResourceEncoder) this.polynomials).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.galois), file, options);
    }

    @Override
    public final boolean encode(Object obj, File file, Options options) {
        return writeBitmap((Resource) obj, file, options);
    }

    @Override
    public final Object get() {
        // Builds a new FeatureService from the provided Context on every call; getClass() throws
        // NullPointerException if the module is null.
        AppModule module = (AppModule) this.galois;
        Context context = (Context) ((Provider) this.polynomials).get();
        module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        return new FeatureService(context);
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        return ((ResourceEncoder) this.polynomials).getEncodeStrategy(options);
    }

    public ReedSolomonDecoder(Object galois, Object polynomials) {
        this.galois = galois;
        this.polynomials = polynomials;
    }

    public ReedSolomonDecoder(String galois, List polynomials) {
        this.galois = galois;
        this.polynomials = polynomials;
    }

    /**
     * Seeds index 0 with the constant polynomial {1}. The extension loop in correctErrors reads
     * the last cached entry, so the cache must never be empty.
     */
    public ReedSolomonDecoder(GenericGF field) {
        this.galois = field;
        this.polynomials = new ArrayList();
        ((List) this.polynomials).add(new GenericGFPoly(field, new int[]{1}));
    }
}
