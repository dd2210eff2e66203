/*
 * Holds plain LiveData for a result row: loading and selected flags that start false, and a title
 * and subtitle that start unset.
 */
package app.result

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ResultViewModel(val context: Context) : ViewModel() {
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val isSelected = MutableLiveData<Boolean>().apply { value = false }
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
}
