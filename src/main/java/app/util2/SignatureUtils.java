/*
 * Reads a package's signing certificates from PackageManager and reduces each one to a SHA256
 * digest. Callers choose one of the two SignatureReader implementations. One reads signingInfo and
 * the other the older signatures array, and both pass each certificate through digestSignature.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public final class SignatureUtils {

    public interface SignatureReader {
        ArrayList getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;
    }

    public static final class SigningInfoSignatureReader implements SignatureReader {
        @Override
        public final ArrayList getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
            ArrayList arrayList = new ArrayList();
            SigningInfo signingInfo = packageManager.getPackageInfo(packageName, 134217728).signingInfo;
            // With several signers, every current APK signer is digested; with one signer, only
            // the first entry of the certificate history is used.
            if (signingInfo.hasMultipleSigners()) {
                for (Signature signature : signingInfo.getApkContentsSigners()) {
                    arrayList.add(SignatureUtils.digestSignature(signature));
                }
            } else {
                arrayList.add(SignatureUtils.digestSignature(signingInfo.getSigningCertificateHistory()[0]));
            }
            return arrayList;
        }
    }

    public static final class LegacySignatureReader implements SignatureReader {
        @Override
        @SuppressLint({"PackageManagerGetSignatures"})
        public final ArrayList getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
            Signature[] signatureArr = packageManager.getPackageInfo(packageName, 64).signatures;
            ArrayList arrayList = new ArrayList(signatureArr.length);
            for (Signature signature : signatureArr) {
                byte[] digest = SignatureUtils.digestSignature(signature);
                // A failed digest makes this reader return null for the whole list, whereas the
                // signingInfo reader stores the null entry in its list.
                if (digest == null) {
                    return null;
                }
                arrayList.add(digest);
            }
            return arrayList;
        }
    }

    public static byte[] digestSignature(Signature signature) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA256");
            byte[] byteArray = signature.toByteArray();
            return digest.digest(byteArray);
        } catch (NoSuchAlgorithmException e) {
            // Returns null when the digest algorithm is unavailable, so callers of either reader
            // can receive a null entry or a null list.
            return null;
        }
    }
}
