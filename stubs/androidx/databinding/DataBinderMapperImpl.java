package androidx.databinding;

/** The merged mapper of the app: the app's own mapper, found by its class name. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.app.sugarcosmetics.DataBinderMapperImpl");
    }
}
