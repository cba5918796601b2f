package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name. Each module's mapper is added
 * by class name, as for feature modules, so that it is loaded the first time one of its layouts is
 * bound; the modules' own collectDependencies bring in the libraries they list.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.garrilix.garrilix.DataBinderMapperImpl");
    addMapper("com.garrilix.splash.DataBinderMapperImpl");
    addMapper("com.garrilix.libsbaselibrary.DataBinderMapperImpl");
    addMapper("com.garrilix.home.DataBinderMapperImpl");
    addMapper("com.garrilix.widgetprovider.DataBinderMapperImpl");
    addMapper("com.garrilix.search.DataBinderMapperImpl");
    addMapper("com.garrilix.plp.DataBinderMapperImpl");
    addMapper("com.example.pdp.DataBinderMapperImpl");
    addMapper("com.garrilix.pdp.DataBinderMapperImpl");
    addMapper("com.example.cart.DataBinderMapperImpl");
    addMapper("com.garrilix.cart.DataBinderMapperImpl");
    addMapper("com.garrilix.mywishlist.DataBinderMapperImpl");
    addMapper("com.dradelor.wishlist.DataBinderMapperImpl");
    addMapper("com.garrilix.checkout.DataBinderMapperImpl");
    addMapper("com.garrilix.myaccount.DataBinderMapperImpl");
    addMapper("com.garrilix.loginsignup.DataBinderMapperImpl");
    addMapper("com.garrilix.libssocial.DataBinderMapperImpl");
    addMapper("com.example.luckywheel.DataBinderMapperImpl");
    addMapper("com.yalantis.library.DataBinderMapperImpl");
  }
}
