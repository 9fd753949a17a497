package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, which the data-binding compiler generates: it hands each
 * layout to the app's mapper and, through it, to the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Only the app's mapper is added here; the mappers it depends on come in through it.
        addMapper(new com.torvaren.apkresult.DataBinderMapperImpl());
    }
}
