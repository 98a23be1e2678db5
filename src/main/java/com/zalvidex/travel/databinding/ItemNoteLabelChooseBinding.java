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

import com.zalvidex.travel.R;

/**
 * ItemNoteLabelChooseBinding 是 Gradle 自动生成的 ViewBinding 类。
 * ViewBinding 提供了一种类型安全、空安全且高效的方式来访问 XML 布局文件中的视图。
 * 它由构建工具根据 `res/layout/item_note_label_choose.xml` 文件自动生成。
 */
public final class ItemNoteLabelChooseBinding implements ViewBinding {
  /**
   * 此 ViewBinding 对应布局的根视图。
   * 实际上是此 Binding 类所绑定的 'item_note_label_choose.xml' 的根视图。
   */
  @NonNull private final CardView rootView;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_label_choose.xml' 中 ID 为 'label_card_bg' 的 CardView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final CardView labelCardBg;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_label_choose.xml' 中 ID 为 'label_name_source' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView labelNameSource;

  // 私有构造函数，防止外部直接调用
  private ItemNoteLabelChooseBinding(@NonNull CardView rootView, @NonNull CardView labelCardBg,
      @NonNull TextView labelNameSource) {
    // labelCardBg and rootView are the same object when built by bind().
    this.rootView = rootView;
    this.labelCardBg = labelCardBg;
    this.labelNameSource = labelNameSource;
  }

  /**
   * @return 返回此 ViewBinding 的根视图 (即 'item_note_label_choose.xml' 的根视图)。
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * 根据提供的 LayoutInflater 创建并返回 ItemNoteLabelChooseBinding 的新实例。
   * @param inflater LayoutInflater 用于从 XML 中膨胀视图。不能为空。
   */
  @NonNull
  public static ItemNoteLabelChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 根据提供的 LayoutInflater 和父 ViewGroup 创建并返回 ItemNoteLabelChooseBinding 的新实例。
   * @param inflater LayoutInflater 用于从 XML 中膨胀视图。不能为空。
   * @param parent 新视图将要附加到的可选父级。
   * @param attachToParent 指示新膨胀的视图层次结构是否应直接附加到给定的父级。
   */
  @NonNull
  public static ItemNoteLabelChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_note_label_choose, parent, false);
    // A null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定一个视图层次结构并返回一个 ItemNoteLabelChooseBinding 实例。
   * @param rootView 要绑定的视图的根。
   * @throws NullPointerException 如果视图层次结构中缺少所需的 ID，则抛出此异常。
   */
  @NonNull
  public static ItemNoteLabelChooseBinding bind(@NonNull View rootView) {
    // 根视图本身即 labelCardBg。
    CardView labelCardBg = (CardView) rootView;

    int id;
    // Only label_name_source is searched; the card is the root itself and needs no lookup.
    missingId: {
      id = R.id.label_name_source;
      TextView labelNameSource = ViewBindings.findChildViewById(rootView, id);
      if (labelNameSource == null) {
        break missingId;
      }

      // 如果所有视图都找到了，则返回新的 Binding 实例。
      return new ItemNoteLabelChooseBinding((CardView) rootView, labelCardBg, labelNameSource);
    }
    // The only way here is a missing label_name_source.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
