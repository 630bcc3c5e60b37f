package androidx.databinding;

/**
 * The app's merged mapper, as the data-binding compiler would generate it; DataBindingUtil looks
 * it up. The app mapper brings in its dependencies through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seldelix.new_record_bill_260212_1858.DataBinderMapperImpl());
    }
}
