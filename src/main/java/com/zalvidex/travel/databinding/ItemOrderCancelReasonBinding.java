package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.travel.R;

/**
 * ItemOrderCancelReasonBinding 是 Gradle 自动生成的 ViewBinding 类。
 * ViewBinding 提供了一种类型安全、空安全且高效的方式来访问 XML 布局文件中的视图。
 * 它由构建工具根据 `res/layout/item_order_cancel_reason.xml` 文件自动生成。
 */
public final class ItemOrderCancelReasonBinding implements ViewBinding {
  /**
   * 此 ViewBinding 对应布局的根视图。
   * 实际上是此 Binding 类所绑定的 'item_order_cancel_reason.xml' 的根视图。
   */
  @NonNull private final LinearLayout rootView;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_order_cancel_reason.xml' 中 ID 为 'reason' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView reason;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_order_cancel_reason.xml' 中 ID 为 'reason_ll' 的 LinearLayout。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final LinearLayout reasonLl;

  // 私有构造函数，防止外部直接调用
  private ItemOrderCancelReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView reason,
      @NonNull LinearLayout reasonLl) {
    // reasonLl and rootView are the same LinearLayout when built by bind().
    this.rootView = rootView;
    this.reason = reason;
    this.reasonLl = reasonLl;
  }

  /**
   * @return 返回此 ViewBinding 的根视图 (即 'item_order_cancel_reason.xml' 的根视图)。
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 根据提供的 LayoutInflater 创建并返回 ItemOrderCancelReasonBinding 的新实例。
   * @param inflater LayoutInflater 用于从 XML 中膨胀视图。不能为空。
   */
  @NonNull
  public static ItemOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 根据提供的 LayoutInflater 和父 ViewGroup 创建并返回 ItemOrderCancelReasonBinding 的新实例。
   * @param inflater LayoutInflater 用于从 XML 中膨胀视图。不能为空。
   * @param parent 新视图将要附加到的可选父级。
   * @param attachToParent 指示新膨胀的视图层次结构是否应直接附加到给定的父级。
   */
  @NonNull
  public static ItemOrderCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is a separate step.
    View root = inflater.inflate(R.layout.item_order_cancel_reason, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定一个视图层次结构并返回一个 ItemOrderCancelReasonBinding 实例。
   * @param rootView 要绑定的视图的根。
   * @throws NullPointerException 如果视图层次结构中缺少所需的 ID，则抛出此异常。
   */
  @NonNull
  public static ItemOrderCancelReasonBinding bind(@NonNull View rootView) {
    int id;
    // Only reason is searched; reason_ll is the root and is taken by cast after the lookup.
    missingId: {
      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // 根视图本身即 reasonLl。
      LinearLayout reasonLl = (LinearLayout) rootView;

      // 如果所有视图都找到了，则返回新的 Binding 实例。
      return new ItemOrderCancelReasonBinding((LinearLayout) rootView, reason, reasonLl);
    }
    // Only a missing reason reaches here.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
