package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

/**
 * ItemOrderListBinding 是 Gradle 自动生成的 ViewBinding 类。
 * ViewBinding 提供了一种类型安全、空安全且高效的方式来访问 XML 布局文件中的视图。
 * 它由构建工具根据 `res/layout/item_order_list.xml` 文件自动生成。
 */
public final class ItemOrderListBinding implements ViewBinding {
  /**
   * 此 ViewBinding 对应布局的根视图。
   * 实际上是此 Binding 类所绑定的 'item_order_list.xml' 的根视图，即 CardView 本身。
   */
  @NonNull private final CardView rootView;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_order_list.xml' 中 ID 为 'btn_operate' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView btnOperate;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_order_list.xml' 中 ID 为 'count_down_time' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView countDownTime;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_order_list.xml' 中 ID 为 'del_icon' 的 IconFontView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final IconFontView delIcon;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_order_list.xml' 中 ID 为 'desc' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView desc;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_order_list.xml' 中 ID 为 'll_count_down' 的 LinearLayout。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final LinearLayout llCountDown;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_order_list.xml' 中 ID 为 'name' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView name;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_order_list.xml' 中 ID 为 'order_str' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView orderStr;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_order_list.xml' 中 ID 为 'order_type' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView orderType;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_order_list.xml' 中 ID 为 'order_type_icon' 的 IconFontView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final IconFontView orderTypeIcon;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_order_list.xml' 中 ID 为 'price' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView price;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_order_list.xml' 中 ID 为 'refund_process' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView refundProcess;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_order_list.xml' 中 ID 为 'status_dot' 的 IconFontView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final IconFontView statusDot;

  // 私有构造函数，防止外部直接调用
  private ItemOrderListBinding(@NonNull CardView rootView, @NonNull TextView btnOperate,
      @NonNull TextView countDownTime, @NonNull IconFontView delIcon, @NonNull TextView desc,
      @NonNull LinearLayout llCountDown, @NonNull TextView name, @NonNull TextView orderStr,
      @NonNull TextView orderType, @NonNull IconFontView orderTypeIcon, @NonNull TextView price,
      @NonNull TextView refundProcess, @NonNull IconFontView statusDot) {
    // Only bind() calls this, after all twelve child lookups succeeded.
    this.rootView = rootView;
    this.btnOperate = btnOperate;
    this.countDownTime = countDownTime;
    this.delIcon = delIcon;
    this.desc = desc;
    this.llCountDown = llCountDown;
    this.name = name;
    this.orderStr = orderStr;
    this.orderType = orderType;
    this.orderTypeIcon = orderTypeIcon;
    this.price = price;
    this.refundProcess = refundProcess;
    this.statusDot = statusDot;
  }

  /**
   * @return 返回此 ViewBinding 的根视图 (即 'item_order_list.xml' 的根视图)。
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * 根据提供的 LayoutInflater 创建并返回 ItemOrderListBinding 的新实例。
   * @param inflater LayoutInflater 用于从 XML 中膨胀视图。不能为空。
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 根据提供的 LayoutInflater 和父 ViewGroup 创建并返回 ItemOrderListBinding 的新实例。
   * @param inflater LayoutInflater 用于从 XML 中膨胀视图。不能为空。
   * @param parent 新视图将要附加到的可选父级。
   * @param attachToParent 指示新膨胀的视图层次结构是否应直接附加到给定的父级。
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from parent without adding it yet.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // attachToParent true with a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定一个视图层次结构并返回一个 ItemOrderListBinding 实例。
   * @param rootView 要绑定的视图的根。
   * @throws NullPointerException 如果视图层次结构中缺少所需的 ID，则抛出此异常。
   */
  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // 'id' 用于跟踪缺失视图的 ID，以便在抛出异常时提供详细信息。
    int id;
    // Each lookup records its ID first, so the error names the first missing of the twelve views.
    missingId: {
      id = R.id.btn_operate;
      TextView btnOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.count_down_time;
      TextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.del_icon;
      IconFontView delIcon = ViewBindings.findChildViewById(rootView, id);
      if (delIcon == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_str;
      TextView orderStr = ViewBindings.findChildViewById(rootView, id);
      if (orderStr == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.order_type_icon;
      IconFontView orderTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeIcon == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.refund_process;
      TextView refundProcess = ViewBindings.findChildViewById(rootView, id);
      if (refundProcess == null) {
        break missingId;
      }

      id = R.id.status_dot;
      IconFontView statusDot = ViewBindings.findChildViewById(rootView, id);
      if (statusDot == null) {
        break missingId;
      }

      // 如果所有视图都找到了，则返回新的 Binding 实例。
      return new ItemOrderListBinding((CardView) rootView, btnOperate, countDownTime, delIcon, desc,
          llCountDown, name, orderStr, orderType, orderTypeIcon, price, refundProcess, statusDot);
    }
    // Reached only by a break, with id holding the ID that was not found.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
