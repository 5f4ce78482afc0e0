package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil creates. It adds the top module's mapper, whose
 * collectDependencies brings in the mappers below it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galtedex.commonbusiness.DataBinderMapperImpl());
    // The app module's mapper (home header bindings), com.galtedex.ship_owner.DataBinderMapperImpl,
    // loaded by its package name when a layout is not covered by the mappers above.
    addMapper("com.galtedex.ship_owner");
  }
}
