package ui.login

import app.main.StatusMapper

object ResultCodeMap {

    // Maps enum ordinals to branch indices
    val mappings = kotlin.IntArray(StatusMapper.values(3).size).also { mappings ->
        try {
            // NoSuchFieldError is ignored, so entry 0 simply stays 0 when the lookup fails.
            mappings[0] = 1
        } catch (_err: NoSuchFieldError) {
        }
    }

}
