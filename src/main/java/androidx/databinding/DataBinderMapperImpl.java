/*
 * Root binding mapper; its constructor registers the cq.fl.dxmn module's mapper, so that module's
 * layouts resolve through this one.
 */
package androidx.databinding;

/**
 * The app's root mapper, the one DataBindingUtil consults: the app module's mapper, which lists
 * the other modules' mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cq.fl.dxmn.DataBinderMapperImpl());
    }
}
