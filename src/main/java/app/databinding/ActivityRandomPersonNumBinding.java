/*
 * Holds final references to eleven views and one included SysToolBarBinding, all fixed by a single
 * positional constructor that a subclass calls with views it finds in the tree. No variables,
 * listeners or update logic live here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.databinding.SysToolBarBinding;

/**
 * Holds the views RandomPersonNumAct reads from activity_import_person_num;
 * ActivityImportPersonNumBinding binds them.
 */
public abstract class ActivityRandomPersonNumBinding extends ViewDataBinding {

  public final EditText etNum;

  /**
   * A nested binding for the included toolbar, not a View; the toolbar's own views are reached
   * through it.
   */
  public final SysToolBarBinding includeTitle;

  public final ImageView ivBack;

  public final ImageView ivCitySwitch;

  public final LinearLayout layoutContacts;

  public final LinearLayout layoutGenerate;

  public final LinearLayout llContacts;

  public final TextView tvCity;

  public final TextView tvGenerate;

  public final TextView tvRegenerate;

  public final TextView tvSave;

  /**
   * Arguments are matched by position. Four TextViews and three LinearLayouts share a type, so
   * swapping two of them compiles but stores the wrong view in the field.
   */
  public ActivityRandomPersonNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, SysToolBarBinding includeTitle, ImageView ivBack, ImageView ivCitySwitch,
      LinearLayout layoutContacts, LinearLayout layoutGenerate, LinearLayout llContacts,
      TextView tvCity, TextView tvGenerate, TextView tvRegenerate, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.includeTitle = includeTitle;
    this.ivBack = ivBack;
    this.ivCitySwitch = ivCitySwitch;
    this.layoutContacts = layoutContacts;
    this.layoutGenerate = layoutGenerate;
    this.llContacts = llContacts;
    this.tvCity = tvCity;
    this.tvGenerate = tvGenerate;
    this.tvRegenerate = tvRegenerate;
    this.tvSave = tvSave;
  }
}
