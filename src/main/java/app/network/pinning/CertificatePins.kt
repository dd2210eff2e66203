/*
 * Builds an OkHttp certificate pinner builder that maps each gateway and API host name to the
 * SHA-256 public key pins that its certificate chain must match. hostNameOf pulls the host names
 * out of full URLs. Several hosts share the same pin arrays, so editing one array changes every
 * host that spreads it. Callers get the builder back and must call build themselves.
 */
package app.network.pinning

import android.net.Uri
import okhttp3.CertificatePinner

/**
 * Every host list below except the production gateway's and API's ends with charlesDevelopmentPins,
 * so a chain matching any of those keys is accepted for that host too.
 */
object CertificatePins {
    val pinningEnabled = true

    /**
     * Each add call registers pins for one host. OkHttp accepts a connection when any certificate
     * in the served chain matches any pin listed for that host, so listing more arrays widens what
     * is accepted. Adding the same host again merges its pins with the earlier ones.
     */
    fun builder(): CertificatePinner.Builder {
        val certificatePinnerBuilder = CertificatePinner.Builder()
            .add(
                hostNameOf(
                    "https://bff.prd.gateway.company.example/"
                )!!, *amazonGatewayCertPins
            )
            .add(
                hostNameOf(
                    "https://bff.acc.gateway.company.example/"
                )!!, *amazonGatewayCertPins, *charlesDevelopmentPins
            )
            .add(
                hostNameOf(
                    "https://bff.pre.gateway.company.example/"
                )!!, *amazonGatewayCertPins, *charlesDevelopmentPins
            )
            .add(
                hostNameOf(
                    "https://bff.tst.gateway.company.example/"
                )!!, *amazonGatewayCertPins, *charlesDevelopmentPins
            )
            .add(
                hostNameOf(
                    "https://bff.dev.gateway.company.example/"
                )!!, *amazonGatewayCertPins, *charlesDevelopmentPins
            )
            .add(
                hostNameOf("https://api.company.example/")!!,
                *goDaddyPins,
                *digicertPins
            )
            .add(
                hostNameOf("https://api.test-one.example/")!!,
                *goDaddyPins,
                *charlesDevelopmentPins
            )
            .add(
                hostNameOf("https://api.test-two.example/")!!,
                *goDaddyPins,
                *charlesDevelopmentPins
            )
            .add(
                hostNameOf("https://api.test-three.example/")!!,
                *goDaddyPins,
                *digicertPins,
                *charlesDevelopmentPins
            )
            .add(
                hostNameOf("https://api.test-one.example/")!!,
                *goDaddyPins,
                *digicertPins,
                *charlesDevelopmentPins
            )
        // Returned unbuilt, so a caller must call build to get a CertificatePinner and may add
        // more hosts first.
        return certificatePinnerBuilder
    }

    /**
     * Uri.parse does not validate its input, so a string with no host part yields null, and the !!
     * calls in builder turn that null into a NullPointerException.
     */
    fun hostNameOf(url: String): String? = Uri.parse(url).host

    /**
     * Each entry uses OkHttp's pin format: the prefix sha256/ followed by a Base64 hash of a
     * public key, and a malformed entry makes add throw. Properties initialize in declaration
     * order, but builder reads these arrays only when it is called, after the object is set up.
     */
    val amazonGatewayCertPins = arrayOf(
        "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=",
        "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE=",
        "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k=",
        "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U=",
        "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=",
        "sha256/FfFKxFycfaIz00eRZOgTf+Ne4POK6FgYPwhBDqgqxLQ="
    )

    /**
     * The blank lines split this array into groups for reading only; OkHttp receives one flat
     * list, and the trailing comma adds no entry.
     */
    val digicertPins = arrayOf(
        "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=",

        "sha256/PvaHuwE2jRHMyjTCq1y7W0C//z4Wjsb057DegXU0Ars=",

        "sha256/I/Lt/z7ekCWanjD0Cvj5EqXls2lOaThEA0H2Bg4BT/o=",

        "sha256/8ca6Zwz8iOTfUpc8rkIPCgid1HQUT+WAbEIAZOFZEik=",
        "sha256/loQsMQgMU4GJ6YaNGjSsEZ4YmM/sL4SIwzig5VvhCWU=",
        "sha256/tjDxUP/0HkvsxxGoe6s5I2VwqS5Ry/Y9HonZz/Bf4io=",

        "sha256/im4um87GZaA8JNJKHv5jGIGoxKVMlv4AFg+nsMxTX80=",
        "sha256/PWcNNGEyldePFWHRgJNKu0HEPlk5Dn1O2lMkWnY/9nA=",
        "sha256/vazL8uiyfAwCponuhmybhuwERCr83d1dTsNt7yHnYd0=",

        "sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY=",
        "sha256/uUwZgwDOxcBXrQcntwu+kYFpkiVkOaezL0WYEZ3anJc=",
        "sha256/WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18=",

        "sha256/pJXI0RDoueIA83Cu2j/5LuQ/jj1OwNscDcWL12KIC6U=",
        "sha256/nOFx7QZ3iPWYO5SkW4gR8u6yc4yWB/k4RYniAHZ/kGo=",
        "sha256/FafzD6yXIlzaPwguzkj5DbYWZmT7+U3gSyQfzELAtwk=",

        "sha256/oC+voZLIy4HLE0FVT5wFtxzKKokLDRKY1oNkfJYe+98=",
        "sha256/ape1HIIZ6T5d7GS61YBs3rD4NVvkfnVwELcCRW4Bqv0=",
        "sha256/Wd8xe/qfTwq3ylFNd3IpaqLHZbh2ZNCLluVzmeNkcpw=",
    )

    /**
     * Spread into the API hosts' lists and never into the gateway hosts' lists.
     */
    val goDaddyPins = arrayOf(
        "sha256/m00AtXVDGdM03HaIEKNRDtl6hg/Y5PKWGAyfmi6cvUU=",

        "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8=",

        "sha256/Ko8tivDrEjiY90yGasP6ZpBU4jwXvHqVvQI0GS3GNdA=",
    )

    /**
     * Adding a key here widens trust at once for every host that spreads this array.
     */
    val charlesDevelopmentPins = arrayOf(
        "sha256/tAaC2jzimRnlK9Aaoerv3+fMNvXOsITTiN3eC1/MJVc=",
        "sha256/5asNBdx+qU400fCk2A+fi+4KE3JQTV5IW1eakXJduAY=",
        "sha256/Ppcuu9ZP7cBqZsXIzMi7gTuYfqi0pANvlzBzS5GFJQc=",
        "sha256/o0kN1t5Z3akoFPD8Gvmzbf+CXwKn0Rl9N93FpTCSdOQ=",
        "sha256/T0heagz0FW+gEm8resp08ZNFRz/F10giYnfAgsVlQTA=",

        "sha256/caQ2yJApSLEDlD5bxC+MSKl8S8eNucJv+yKWe2BBU88=",
        "sha256/uD4nXsMFGwjJfvN8HdzhnVzmEDKFUI5rp2YDZdGOORg=",
        "sha256/1K8P9pFVB+cb7Hf+KoaT9Py0EjV6xma+9bWsM2/nU+w=",
    )
}
