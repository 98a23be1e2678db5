package com.zalvidex.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvidex.common.widget.CircleImageView;
import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

/**
 * ItemNoteTrendsListBinding 是 Gradle 自动生成的 ViewBinding 类。
 * ViewBinding 提供了一种类型安全、空安全且高效的方式来访问 XML 布局文件中的视图。
 * 它由构建工具根据 `res/layout/item_note_trends_list.xml` 文件自动生成。
 */
public final class ItemNoteTrendsListBinding implements ViewBinding {
  /**
   * 此 ViewBinding 对应布局的根视图。
   * 实际上是此 Binding 类所绑定的 'item_note_trends_list.xml' 的根视图。
   */
  @NonNull private final CardView rootView;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_trends_list.xml' 中 ID 为 'iv_head' 的 CircleImageView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final CircleImageView ivHead;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_trends_list.xml' 中 ID 为 'note_cover' 的 ImageView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final ImageView noteCover;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_trends_list.xml' 中 ID 为 'operate_content_time' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView operateContentTime;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_trends_list.xml' 中 ID 为 'operate_ll' 的 LinearLayout。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final LinearLayout operateLl;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_trends_list.xml' 中 ID 为 'reply_btn_ll' 的 LinearLayout。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final LinearLayout replyBtnLl;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_trends_list.xml' 中 ID 为 'reply_content' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView replyContent;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_trends_list.xml' 中 ID 为 'status_dot' 的 IconFontView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final IconFontView statusDot;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_trends_list.xml' 中 ID 为 'user_name' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView userName;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_trends_list.xml' 中 ID 为 'zan_btn_ll' 的 LinearLayout。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final LinearLayout zanBtnLl;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_trends_list.xml' 中 ID 为 'zan_icon' 的 IconFontView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final IconFontView zanIcon;

  // 私有构造函数，防止外部直接调用
  private ItemNoteTrendsListBinding(@NonNull CardView rootView, @NonNull CircleImageView ivHead,
      @NonNull ImageView noteCover, @NonNull TextView operateContentTime,
      @NonNull LinearLayout operateLl, @NonNull LinearLayout replyBtnLl,
      @NonNull TextView replyContent, @NonNull IconFontView statusDot, @NonNull TextView userName,
      @NonNull LinearLayout zanBtnLl, @NonNull IconFontView zanIcon) {
    // Only bind() calls this, after all ten child lookups succeeded.
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.noteCover = noteCover;
    this.operateContentTime = operateContentTime;
    this.operateLl = operateLl;
    this.replyBtnLl = replyBtnLl;
    this.replyContent = replyContent;
    this.statusDot = statusDot;
    this.userName = userName;
    this.zanBtnLl = zanBtnLl;
    this.zanIcon = zanIcon;
  }

  /**
   * @return 返回此 ViewBinding 的根视图 (即 'item_note_trends_list.xml' 的根视图)。
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * 根据提供的 LayoutInflater 创建并返回 ItemNoteTrendsListBinding 的新实例。
   * @param inflater LayoutInflater 用于从 XML 中膨胀视图。不能为空。
   */
  @NonNull
  public static ItemNoteTrendsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 根据提供的 LayoutInflater 和父 ViewGroup 创建并返回 ItemNoteTrendsListBinding 的新实例。
   * @param inflater LayoutInflater 用于从 XML 中膨胀视图。不能为空。
   * @param parent 新视图将要附加到的可选父级。
   * @param attachToParent 指示新膨胀的视图层次结构是否应直接附加到给定的父级。
   */
  @NonNull
  public static ItemNoteTrendsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only gives layout params until the optional addView.
    View root = inflater.inflate(R.layout.item_note_trends_list, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定一个视图层次结构并返回一个 ItemNoteTrendsListBinding 实例。
   * @param rootView 要绑定的视图的根。
   * @throws NullPointerException 如果视图层次结构中缺少所需的 ID，则抛出此异常。
   */
  @NonNull
  public static ItemNoteTrendsListBinding bind(@NonNull View rootView) {
    // 'id' 用于跟踪缺失视图的 ID，以便在抛出异常时提供详细信息。
    int id;
    // Lookups run in field order; the first null stops the rest and is the one reported.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.note_cover;
      ImageView noteCover = ViewBindings.findChildViewById(rootView, id);
      if (noteCover == null) {
        break missingId;
      }

      id = R.id.operate_content_time;
      TextView operateContentTime = ViewBindings.findChildViewById(rootView, id);
      if (operateContentTime == null) {
        break missingId;
      }

      id = R.id.operate_ll;
      LinearLayout operateLl = ViewBindings.findChildViewById(rootView, id);
      if (operateLl == null) {
        break missingId;
      }

      id = R.id.reply_btn_ll;
      LinearLayout replyBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (replyBtnLl == null) {
        break missingId;
      }

      id = R.id.reply_content;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.status_dot;
      IconFontView statusDot = ViewBindings.findChildViewById(rootView, id);
      if (statusDot == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.zan_btn_ll;
      LinearLayout zanBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (zanBtnLl == null) {
        break missingId;
      }

      id = R.id.zan_icon;
      IconFontView zanIcon = ViewBindings.findChildViewById(rootView, id);
      if (zanIcon == null) {
        break missingId;
      }

      // 如果所有视图都找到了，则返回新的 Binding 实例。
      return new ItemNoteTrendsListBinding((CardView) rootView, ivHead, noteCover, operateContentTime,
          operateLl, replyBtnLl, replyContent, statusDot, userName, zanBtnLl, zanIcon);
    }
    // id names the first missing view, such as ".../id:zan_icon".
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
