package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name; the data-binding compiler writes it for each app.
 * It hands on to the app's own mapper and the ones that mapper depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.braranex.sadix.DataBinderMapperImpl());
    }
}
