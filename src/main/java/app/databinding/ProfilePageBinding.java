/*
 * Holds typed references to the 24 views of a profile page, covering the user header, the counters
 * and six settings rows. A subclass resolves the views from the inflated tree and hands them to
 * the constructor, which stores each in a final field. The root view is not kept here; the
 * subclass keeps it in its own field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalmebex.widget.CustomPersonalItem;

public abstract class ProfilePageBinding extends ViewDataBinding {

  public final ConstraintLayout clTabContent;

  public final ConstraintLayout clUserStat;

  public final CustomPersonalItem cpiCommon;

  public final CustomPersonalItem cpiFeedback;

  public final CustomPersonalItem cpiHelp;

  public final CustomPersonalItem cpiLang;

  public final CustomPersonalItem cpiPrivate;

  public final CustomPersonalItem cpiVersion;

  public final ImageView imgV;

  public final ImageView ivGender;

  /**
   * Typed as RoundedImageView, so the subclass casts its slot to that type, and a layout with a
   * different view type at that id would fail the cast.
   */
  public final RoundedImageView ivUserImg;

  public final ImageView ivUserLevel;

  public final ImageView ivUserName;

  public final ConstraintLayout rlUserInfo;

  public final ImageView setting;

  public final TextView tvFansNum;

  public final TextView tvFollowNum;

  public final TextView tvLikeNum;

  public final TextView tvUserAutograph;

  public final TextView tvUserInfo;

  public final TextView tvUserLevel;

  public final TextView tvUserName;

  public final TextView tvUserNo;

  /**
   * Declared as a plain View, so no widget-specific methods are available without a cast.
   */
  public final View viewStatusBar;

  /**
   * The 24 views must arrive in this parameter order; the subclass's casts follow it exactly, so
   * both must change together.
   */
  public ProfilePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTabContent, ConstraintLayout clUserStat, CustomPersonalItem cpiCommon,
      CustomPersonalItem cpiFeedback, CustomPersonalItem cpiHelp, CustomPersonalItem cpiLang,
      CustomPersonalItem cpiPrivate, CustomPersonalItem cpiVersion, ImageView imgV,
      ImageView ivGender, RoundedImageView ivUserImg, ImageView ivUserLevel, ImageView ivUserName,
      ConstraintLayout rlUserInfo, ImageView setting, TextView tvFansNum, TextView tvFollowNum,
      TextView tvLikeNum, TextView tvUserAutograph, TextView tvUserInfo, TextView tvUserLevel,
      TextView tvUserName, TextView tvUserNo, View viewStatusBar) {
    // Runs before any field is assigned, as Java requires, with the observed-field count coming
    // from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTabContent = clTabContent;
    this.clUserStat = clUserStat;
    this.cpiCommon = cpiCommon;
    this.cpiFeedback = cpiFeedback;
    this.cpiHelp = cpiHelp;
    this.cpiLang = cpiLang;
    this.cpiPrivate = cpiPrivate;
    this.cpiVersion = cpiVersion;
    this.imgV = imgV;
    this.ivGender = ivGender;
    this.ivUserImg = ivUserImg;
    this.ivUserLevel = ivUserLevel;
    this.ivUserName = ivUserName;
    this.rlUserInfo = rlUserInfo;
    this.setting = setting;
    this.tvFansNum = tvFansNum;
    this.tvFollowNum = tvFollowNum;
    this.tvLikeNum = tvLikeNum;
    this.tvUserAutograph = tvUserAutograph;
    this.tvUserInfo = tvUserInfo;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
    this.tvUserNo = tvUserNo;
    this.viewStatusBar = viewStatusBar;
  }
}
