package androidx.databinding;

/**
 * The mapper DataBindingUtil asks for by this name, which the data-binding compiler would
 * generate: it hands the app's layouts to com.evrevia.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evrevia.DataBinderMapperImpl());
    }
}
