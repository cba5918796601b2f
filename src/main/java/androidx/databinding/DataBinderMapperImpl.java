package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name. Each module's mapper is added
 * by its package, as for feature modules (addMapper appends ".DataBinderMapperImpl"), so that it
 * is loaded the first time one of its layouts is bound; the modules' own collectDependencies
 * bring in the libraries they list.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.garrilix.garrilix");
    addMapper("com.garrilix.splash");
    addMapper("com.garrilix.libsbaselibrary");
    addMapper("com.garrilix.home");
    addMapper("com.garrilix.widgetprovider");
    addMapper("com.garrilix.search");
    addMapper("com.garrilix.plp");
    addMapper("com.example.pdp");
    addMapper("com.garrilix.pdp");
    addMapper("com.example.cart");
    addMapper("com.garrilix.cart");
    addMapper("com.garrilix.mywishlist");
    addMapper("com.dradelor.wishlist");
    addMapper("com.garrilix.checkout");
    addMapper("com.garrilix.myaccount");
    addMapper("com.garrilix.loginsignup");
    addMapper("com.garrilix.libssocial");
    addMapper("com.example.luckywheel");
    addMapper("com.yalantis.library");
  }
}
