package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

/**
 * ItemNoteLabelBinding 是 Gradle 自动生成的 ViewBinding 类。
 * ViewBinding 提供了一种类型安全、空安全且高效的方式来访问 XML 布局文件中的视图。
 * 它由构建工具根据 `res/layout/item_note_label.xml` 文件自动生成。
 */
public final class ItemNoteLabelBinding implements ViewBinding {
  /**
   * 此 ViewBinding 对应布局的根视图。
   * 实际上是此 Binding 类所绑定的 'item_note_label.xml' 的根视图，即 CardView 本身。
   */
  @NonNull private final CardView rootView;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_label.xml' 中 ID 为 'label_close' 的 IconFontView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final IconFontView labelClose;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_label.xml' 中 ID 为 'label_name' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView labelName;

  // 私有构造函数，防止外部直接调用
  private ItemNoteLabelBinding(@NonNull CardView rootView, @NonNull IconFontView labelClose,
      @NonNull TextView labelName) {
    // Only bind() calls this, after both child lookups have succeeded.
    this.rootView = rootView;
    this.labelClose = labelClose;
    this.labelName = labelName;
  }

  /**
   * @return 返回此 ViewBinding 的根视图 (即 'item_note_label.xml' 的根视图)。
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * 根据提供的 LayoutInflater 创建并返回 ItemNoteLabelBinding 的新实例。
   * @param inflater LayoutInflater 用于从 XML 中膨胀视图。不能为空。
   */
  @NonNull
  public static ItemNoteLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 根据提供的 LayoutInflater 和父 ViewGroup 创建并返回 ItemNoteLabelBinding 的新实例。
   * @param inflater LayoutInflater 用于从 XML 中膨胀视图。不能为空。
   * @param parent 新视图将要附加到的可选父级。
   * @param attachToParent 指示新膨胀的视图层次结构是否应直接附加到给定的父级。
   */
  @NonNull
  public static ItemNoteLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind() always sees the full
    // hierarchy.
    View root = inflater.inflate(R.layout.item_note_label, parent, false);
    // A true attachToParent with a null parent throws inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定一个视图层次结构并返回一个 ItemNoteLabelBinding 实例。
   * @param rootView 要绑定的视图的根。
   * @throws NullPointerException 如果视图层次结构中缺少所需的 ID，则抛出此异常。
   */
  @NonNull
  public static ItemNoteLabelBinding bind(@NonNull View rootView) {
    // 'id' 用于跟踪缺失视图的 ID，以便在抛出异常时提供详细信息。
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path with id set.
    missingId: {
      id = R.id.label_close;
      IconFontView labelClose = ViewBindings.findChildViewById(rootView, id);
      if (labelClose == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      // 如果所有视图都找到了，则返回新的 Binding 实例。
      return new ItemNoteLabelBinding((CardView) rootView, labelClose, labelName);
    }
    // id holds the first missing ID, label_close before label_name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
