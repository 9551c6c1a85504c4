package androidx.databinding;

/**
 * The app's data binding mapper, which the data binding runtime loads by this name: the library
 * adapters' mapper, and the app's and each module's mapper, looked up by name when a layout
 * isn't found among the ones already loaded.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("cn.seldenor.zhaoyuncx.passenger");
    addMapper("cn.seldenor.baselibrary");
    addMapper("cn.seldenor.car.rental");
    addMapper("cn.seldenor.modulecallcar");
    addMapper("cn.seldenor.modulecommon");
    addMapper("cn.seldenor.moduleintercity");
    addMapper("cn.seldenor.modulelogin");
    addMapper("cn.seldenor.modulepersonal");
    addMapper("cn.seldenor.modulesharecar");
    addMapper("cn.seldenor.rent.car");
    addMapper("cn.seldenor.privitro");
    addMapper("cn.seldenor.substitutecar");
    addMapper("cn.seldenor.zalreto");
    addMapper("cn.seldenor.modulecommorder");
    addMapper("cn.seldenor.share.cert");
  }
}
