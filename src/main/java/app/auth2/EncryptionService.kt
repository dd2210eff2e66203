package app.auth2

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the session's device secret with the PIN, and the PIN with a key in the Android key store that only
 * a biometric unlock releases.
 */
class EncryptionService {
    private val random = SecureRandom()

    /**
     * A new random device secret.
     */
    fun newSecret(): String = Base64.encodeToString(ByteArray(32).also(random::nextBytes), Base64.NO_WRAP)

    /**
     * [plain] encrypted with a key derived from [pin]: salt, IV and cipher text, Base64.
     */
    fun encrypt(plain: String, pin: String): String {
        val salt = ByteArray(SALT_SIZE).also(random::nextBytes)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, pinKey(pin, salt))
        return Base64.encodeToString(salt + cipher.iv + cipher.doFinal(plain.toByteArray()), Base64.NO_WRAP)
    }

    /**
     * The text [encrypt] encrypted, or null when [pin] is not the one it was encrypted with.
     */
    fun decrypt(encrypted: String, pin: String): String? {
        val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
        val salt = bytes.copyOfRange(0, SALT_SIZE)
        val iv = bytes.copyOfRange(SALT_SIZE, SALT_SIZE + IV_SIZE)
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, pinKey(pin, salt), GCMParameterSpec(TAG_BITS, iv))
            String(cipher.doFinal(bytes, SALT_SIZE + IV_SIZE, bytes.size - SALT_SIZE - IV_SIZE))
        } catch (e: GeneralSecurityException) {
            null
        }
    }

    /**
     * A cipher on the biometric key for [mode] (Cipher.ENCRYPT_MODE or DECRYPT_MODE); decrypting needs the
     * [stored] value that the encrypting cipher produced, or there is no cipher.
     */
    fun createCipher(mode: Int, stored: String?): Cipher? {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        if (mode == Cipher.ENCRYPT_MODE) {
            cipher.init(mode, biometricKey())
        } else {
            val iv = stored?.let { Base64.decode(it, Base64.NO_WRAP).copyOfRange(0, IV_SIZE) } ?: return null
            cipher.init(mode, biometricKey(), GCMParameterSpec(TAG_BITS, iv))
        }
        return cipher
    }

    /**
     * [pin] encrypted with an unlocked encrypting cipher: IV and cipher text, Base64.
     */
    fun encryptWith(cipher: Cipher, pin: String): String =
        Base64.encodeToString(cipher.iv + cipher.doFinal(pin.toByteArray()), Base64.NO_WRAP)

    /**
     * The PIN in [stored], decrypted with an unlocked decrypting cipher.
     */
    fun decryptWith(cipher: Cipher, stored: String): String {
        val bytes = Base64.decode(stored, Base64.NO_WRAP)
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE))
    }

    private fun pinKey(pin: String, salt: ByteArray): SecretKey {
        val spec = PBEKeySpec(pin.toCharArray(), salt, ITERATIONS, KEY_BITS)
        val encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        return SecretKeySpec(encoded, "AES")
    }

    private fun biometricKey(): SecretKey {
        val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        (keyStore.getKey(BIOMETRIC_KEY, null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE)
        generator.init(
            KeyGenParameterSpec.Builder(BIOMETRIC_KEY, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .build()
        )
        return generator.generateKey()
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val KEY_STORE = "AndroidKeyStore"
        const val BIOMETRIC_KEY = "biometric_pin_key"
        const val SALT_SIZE = 16
        const val IV_SIZE = 12
        const val TAG_BITS = 128
        const val KEY_BITS = 256
        const val ITERATIONS = 10_000
    }
}
