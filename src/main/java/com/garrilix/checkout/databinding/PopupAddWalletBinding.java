/*
 * Declares the typed handle for the add-wallet popup: eight views located by id, two bindings of
 * included announcement layouts, and static factories to inflate or bind it. Short overloads use
 * DataBindingUtil's default component and forward to deprecated overloads that pass
 * R.layout.popup_add_wallet to ViewDataBinding. The protected constructor sets all ten references
 * once, and callers read them directly.
 */
package com.garrilix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.checkout.R;
import com.garrilix.libsbaselibrary.databinding.AnnouncementRedBinding;
import com.garrilix.libsbaselibrary.databinding.AnnouncementYellowBinding;
import com.garrilix.libsbaselibrary.presentation.custom.CustomInputLayout;

/**
 * Holds the views of popup_add_wallet, the add/edit e-wallet sheet of My Account: card number and PIN fields, add and delete actions, the error and info announcements and the loader. The layout observes no data.
 */
public abstract class PopupAddWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addssswallet;

  @NonNull
  public final CustomInputLayout cardField;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView deleteSSSWallet;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final LinearLayout messageBar;

  @NonNull
  public final CustomInputLayout pinField;

  /**
   * This is not a view but the binding of an included layout. Its own fields give access to the
   * red announcement's views, and its root sits inside messageBar.
   */
  @NonNull
  public final AnnouncementRedBinding redAnnouncement;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Like redAnnouncement, this is a nested binding. The subclass forwards rebinds and the
   * lifecycle owner to it.
   */
  @NonNull
  public final AnnouncementYellowBinding yellowAnnouncement;

  /**
   * Subclasses pass views and nested bindings in this order. _localFieldCount counts observable
   * fields, and the subclass passes 0 for this layout.
   */
  protected PopupAddWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addssswallet,
      CustomInputLayout cardField,
      AppCompatImageView closeIcon,
      AppCompatTextView deleteSSSWallet,
      RelativeLayout loaderLayout,
      LinearLayout messageBar,
      CustomInputLayout pinField,
      AnnouncementRedBinding redAnnouncement,
      AppCompatTextView title,
      AnnouncementYellowBinding yellowAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addssswallet = addssswallet;
    this.cardField = cardField;
    this.closeIcon = closeIcon;
    this.deleteSSSWallet = deleteSSSWallet;
    this.loaderLayout = loaderLayout;
    this.messageBar = messageBar;
    this.pinField = pinField;
    this.redAnnouncement = redAnnouncement;
    this.title = title;
    this.yellowAnnouncement = yellowAnnouncement;
  }

  @NonNull
  public static PopupAddWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAddWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // popup's root itself.
    return ViewDataBinding.<PopupAddWalletBinding>inflateInternal(inflater, R.layout.popup_add_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAddWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAddWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with the root's XML layout parameters ignored.
    return ViewDataBinding.<PopupAddWalletBinding>inflateInternal(inflater, R.layout.popup_add_wallet, null, false, component);
  }

  public static PopupAddWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAddWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_add_wallet tree, because the runtime finds the binding
    // by that layout id.
    return (PopupAddWalletBinding)bind(component, view, R.layout.popup_add_wallet);
  }
}
