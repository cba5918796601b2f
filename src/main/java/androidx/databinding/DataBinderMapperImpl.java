package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.garrilix.garrilix");
    addMapper("com.garrilix.splash");
    addMapper("com.garrilix.home");
    addMapper("com.garrilix.widgetprovider");
    addMapper("com.garrilix.mywishlist");
    addMapper("com.garrilix.plp");
    addMapper("com.garrilix.pdp");
    addMapper("com.garrilix.search");
    addMapper("com.garrilix.cart");
    addMapper("com.garrilix.checkout");
    addMapper("com.garrilix.myaccount");
    addMapper("com.garrilix.loginsignup");
    addMapper("com.garrilix.libssocial");
    addMapper("com.example.cart");
    addMapper("com.example.pdp");
    addMapper("com.dradelor.wishlist");
    addMapper("com.garrilix.libsbaselibrary");
  }
}
