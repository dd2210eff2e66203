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

import kotlin.jvm.internal.Intrinsics;

/**
 * The two fields hold different things per role. For correctErrors they are a field and a growing
 * list of generators. For writeBitmap they are a BitmapPool and a ResourceEncoder. For get they
 * are an AppModule and a Context provider.
 */
public final class ReedSolomonDecoder
        implements ResourceEncoder, dh.a_2 {
    public final Object galois;

    public final Object polynomials;

    // Fills the trailing numECBytes entries with the remainder of the data polynomial divided by the generator
    public final void correctErrors(int[] receivedAndECBytes, int numECBytes) {
        // numECBytes of 0 throws, and so does an array no longer than numECBytes, because that
        // leaves no data bytes.
        if (numECBytes != 0) {
            int length = receivedAndECBytes.length;
            int dataBytes = length - numECBytes;
            if (dataBytes > 0) {
                List generators = (List) this.polynomials;
                gg.a_2 field = (gg.a_2) this.galois;
                // Missing generators are built lazily and cached. Entry d is entry d-1 times the
                // factor {1, field.a[d + f - 1]}.
                if (numECBytes >= generators.size()) {
                    gg.b_2 lastGenerator = (gg.b_2) generators.get(generators.size() - 1);
                    // Runs up to numECBytes inclusive, so the lookup by numECBytes below always
                    // finds an entry.
                    for (int size = generators.size(); size <= numECBytes; size++) {
                        gg.b_2 factor = new gg.b_2(field, new int[]{1, field.a[((size + field.f) - 1)]});
                        gg.a_2 generatorField = lastGenerator.a;
                        if (!generatorField.equals(field)) {
                            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                        }
                        // Plain polynomial multiplication. Lengths 3 and 2 give a product of
                        // length 4.
                        if (!lastGenerator.b() && !factor.b()) {
                            int[] leftCoefficients = lastGenerator.b;
                            int j = 0;
                            int leftLength = leftCoefficients.length;
                            int[] rightCoefficients = factor.b;
                            int rightLength = rightCoefficients.length;
                            int[] product = new int[(leftLength + rightLength) - 1];
                            for (int k = 0; k < leftLength; k++) {
                                int coefficient = leftCoefficients[k];
                                while (j < rightLength) {
                                    // Coefficient sums use XOR.
                                    product[k + j] = generatorField.a(coefficient, rightCoefficients[j]) ^ product[k + j];
                                    j++;
                                }
                                j = 0;
                            }
                            lastGenerator = new gg.b_2(generatorField, product);
                        } else {
                            lastGenerator = generatorField.c;
                        }
                        generators.add(lastGenerator);
                    }
                }
                gg.b_2 generator = (gg.b_2) generators.get(numECBytes);
                int[] infoCoefficients = new int[dataBytes];
                System.arraycopy(receivedAndECBytes, 0, infoCoefficients, 0, dataBytes);
                gg.b_2 remainder = new gg.b_2(field, infoCoefficients).c(numECBytes, 1);
                gg.a_2 generatorField = generator.a;
                gg.a_2 remainderField = remainder.a;
                if (!remainderField.equals(generatorField)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                if (generator.b()) {
                    throw new IllegalArgumentException("Divide by 0");
                }
                int[] generatorCoefficients = generator.b;
                int generatorDegree = generatorCoefficients.length - 1;
                // The index works out to 0, so coefficient 0 is the leading, highest-order term.
                int leadingCoefficient = generatorCoefficients[(generatorCoefficients.length - 1) - generatorDegree];
                if (leadingCoefficient == 0) {
                    throw new ArithmeticException();
                }
                int logLeading = remainderField.b[leadingCoefficient];
                // Each step scales the generator by inverseLeading times the remainder's leading
                // coefficient, so that term cancels.
                int inverseLeading = remainderField.a[(remainderField.d - logLeading) - 1];
                gg.b_2 quotient;
                gg.b_2 zero = quotient = remainderField.c;
                int[] remainderCoefficients;
                while (true) {
                    remainderCoefficients = remainder.b;
                    // Division stops once the remainder's degree is below the generator's or the
                    // remainder reports b().
                    if (remainderCoefficients.length - 1 < generatorCoefficients.length - 1 || remainder.b()) {
                        break;
                    }
                    int degreeDifference = (remainderCoefficients.length - 1) - (generatorCoefficients.length - 1);
                    int remainderDegree = remainderCoefficients.length - 1;
                    int scale = remainderField.a(remainderCoefficients[(remainderCoefficients.length - 1) - remainderDegree], inverseLeading);
                    gg.b_2 term = generator.c(degreeDifference, scale);
                    if (degreeDifference < 0) {
                        throw new IllegalArgumentException();
                    }
                    gg.b_2 iterationQuotient;
                    if (scale == 0) {
                        iterationQuotient = zero;
                    } else {
                        int[] monomial = new int[degreeDifference + 1];
                        monomial[0] = scale;
                        iterationQuotient = new gg.b_2(remainderField, monomial);
                    }
                    quotient = quotient.a(iterationQuotient);
                    remainder = remainder.a(term);
                }
                // A short remainder is right-aligned with zeros in front. With numECBytes 10 and a
                // remainder of length 7, three zeros are written from dataBytes on and the
                // remainder starts at dataBytes + 3.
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

    public final boolean writeBitmap(Resource resource, File file, Options options) {
        // Unwraps the drawable's bitmap into a BitmapResource backed by the pool in galois and
        // hands it to the encoder in polynomials.
        return ((ResourceEncoder) this.polynomials).encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.galois), file, options);
    }

    @Override
    public final boolean encode(Object obj, File file, Options options) {
        return writeBitmap((Resource) obj, file, options);
    }

    @Override
    public final Object get() {
        // Each call builds a new FeatureService from the Context that the provider returns.
        AppModule module = (AppModule) this.galois;
        Context context = (Context) ((dh.a_2) this.polynomials).get();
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
     * Seeds the cache with {1} as the degree-0 generator, which correctErrors extends from.
     */
    public ReedSolomonDecoder(gg.a_2 field) {
        this.galois = field;
        this.polynomials = new ArrayList();
        ((List) this.polynomials).add(new gg.b_2(field, new int[]{1}));
    }
}
