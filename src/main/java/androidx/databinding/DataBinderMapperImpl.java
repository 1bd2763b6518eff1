package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.raltetix.core.DataBinderMapperImpl());
    addMapper(new com.raltetix.moduleguide.DataBinderMapperImpl());
    addMapper(new com.raltetix.modulelogin.DataBinderMapperImpl());
    addMapper(new com.raltetix.modulehome.DataBinderMapperImpl());
  }
}
