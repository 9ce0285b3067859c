package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates; it merges the app's generated mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obritor.wenduji.DataBinderMapperImpl());
    }
}
