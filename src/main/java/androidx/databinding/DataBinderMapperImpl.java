package androidx.databinding;

/** The app's root mapper that DataBindingUtil loads: the library adapters' mapper and the app's own. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new nl.jalsatra.android.DataBinderMapperImpl());
    }
}
