package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvidex.travel.R;

/**
 * ItemNoteLabelPopFilterBinding 是 Gradle 自动生成的 ViewBinding 类。
 * ViewBinding 提供了一种类型安全、空安全且高效的方式来访问 XML 布局文件中的视图。
 * 它由构建工具根据 `res/layout/item_note_label_pop_filter.xml` 文件自动生成。
 */
public final class ItemNoteLabelPopFilterBinding implements ViewBinding {
  /**
   * 此 ViewBinding 对应布局的根视图。
   * 实际上是此 Binding 类所绑定的 'item_note_label_pop_filter.xml' 的根视图。
   */
  @NonNull private final TextView rootView;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_label_pop_filter.xml' 中 ID 为 'label_name_pop' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView labelNamePop;

  // 私有构造函数，防止外部直接调用
  private ItemNoteLabelPopFilterBinding(@NonNull TextView rootView, @NonNull TextView labelNamePop) {
    // Both fields hold the same TextView when built by bind().
    this.rootView = rootView;
    this.labelNamePop = labelNamePop;
  }

  /**
   * @return 返回此 ViewBinding 的根视图 (即 'item_note_label_pop_filter.xml' 的根视图)。
   */
  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * 根据提供的 LayoutInflater 创建并返回 ItemNoteLabelPopFilterBinding 的新实例。
   * @param inflater LayoutInflater 用于从 XML 中膨胀视图。不能为空。
   */
  @NonNull
  public static ItemNoteLabelPopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 根据提供的 LayoutInflater 和父 ViewGroup 创建并返回 ItemNoteLabelPopFilterBinding 的新实例。
   * @param inflater LayoutInflater 用于从 XML 中膨胀视图。不能为空。
   * @param parent 新视图将要附加到的可选父级。
   * @param attachToParent 指示新膨胀的视图层次结构是否应直接附加到给定的父级。
   */
  @NonNull
  public static ItemNoteLabelPopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; the optional attach follows.
    View root = inflater.inflate(R.layout.item_note_label_pop_filter, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定一个视图层次结构并返回一个 ItemNoteLabelPopFilterBinding 实例。
   * @param rootView 要绑定的视图的根。
   * @throws NullPointerException 如果 rootView 本身为 null，则抛出此异常。
   */
  @NonNull
  public static ItemNoteLabelPopFilterBinding bind(@NonNull View rootView) {
    // The layout is a single TextView, so there is no child lookup and no missing-ID path; null is
    // the only check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // 根视图本身即 labelNamePop。
    TextView labelNamePop = (TextView) rootView;

    // A root that is not a TextView fails this cast with ClassCastException, not
    // NullPointerException.
    return new ItemNoteLabelPopFilterBinding((TextView) rootView, labelNamePop);
  }
}
