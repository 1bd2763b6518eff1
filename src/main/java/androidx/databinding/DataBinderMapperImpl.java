/*
 * Merges the app module's generated binding mapper into the framework's lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.raltetix.news.baoshan.DataBinderMapperImpl());
  }
}
