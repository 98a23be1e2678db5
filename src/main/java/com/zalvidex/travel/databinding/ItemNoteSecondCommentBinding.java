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

import com.zalvidex.common.widget.CircleImageView;
import com.zalvidex.common.widget.IconFontView;
import com.zalvidex.travel.R;

/**
 * ItemNoteSecondCommentBinding 是 Gradle 自动生成的 ViewBinding 类。
 * ViewBinding 提供了一种类型安全、空安全且高效的方式来访问 XML 布局文件中的视图。
 * 它由构建工具根据 `res/layout/item_note_second_comment.xml` 文件自动生成。
 */
public final class ItemNoteSecondCommentBinding implements ViewBinding {
  /**
   * 此 ViewBinding 对应布局的根视图。
   * 实际上是此 Binding 类所绑定的 'item_note_second_comment.xml' 的根视图。
   */
  @NonNull private final LinearLayout rootView;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_second_comment.xml' 中 ID 为 'author_like_label' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView authorLikeLabel;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_second_comment.xml' 中 ID 为 'iv_head' 的 CircleImageView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final CircleImageView ivHead;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_second_comment.xml' 中 ID 为 'name' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView name;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_second_comment.xml' 中 ID 为 'second_comment_content' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView secondCommentContent;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_second_comment.xml' 中 ID 为 'second_like' 的 IconFontView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final IconFontView secondLike;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_second_comment.xml' 中 ID 为 'second_like_num' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView secondLikeNum;

  // 私有构造函数，防止外部直接调用
  private ItemNoteSecondCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorLikeLabel, @NonNull CircleImageView ivHead, @NonNull TextView name,
      @NonNull TextView secondCommentContent, @NonNull IconFontView secondLike,
      @NonNull TextView secondLikeNum) {
    // Only bind() calls this, after all six lookups succeeded.
    this.rootView = rootView;
    this.authorLikeLabel = authorLikeLabel;
    this.ivHead = ivHead;
    this.name = name;
    this.secondCommentContent = secondCommentContent;
    this.secondLike = secondLike;
    this.secondLikeNum = secondLikeNum;
  }

  /**
   * @return 返回此 ViewBinding 的根视图 (即 'item_note_second_comment.xml' 的根视图)。
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 根据提供的 LayoutInflater 创建并返回 ItemNoteSecondCommentBinding 的新实例。
   * @param inflater LayoutInflater 用于从 XML 中膨胀视图。不能为空。
   */
  @NonNull
  public static ItemNoteSecondCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 根据提供的 LayoutInflater 和父 ViewGroup 创建并返回 ItemNoteSecondCommentBinding 的新实例。
   * @param inflater LayoutInflater 用于从 XML 中膨胀视图。不能为空。
   * @param parent 新视图将要附加到的可选父级。
   * @param attachToParent 指示新膨胀的视图层次结构是否应直接附加到给定的父级。
   */
  @NonNull
  public static ItemNoteSecondCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from parent before any addView.
    View root = inflater.inflate(R.layout.item_note_second_comment, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定一个视图层次结构并返回一个 ItemNoteSecondCommentBinding 实例。
   * @param rootView 要绑定的视图的根。
   * @throws NullPointerException 如果视图层次结构中缺少所需的 ID，则抛出此异常。
   */
  @NonNull
  public static ItemNoteSecondCommentBinding bind(@NonNull View rootView) {
    // 'id' 用于跟踪缺失视图的 ID，以便在抛出异常时提供详细信息。
    int id;
    // Each step sets id before the lookup so the error names the first absent view.
    missingId: {
      id = R.id.author_like_label;
      TextView authorLikeLabel = ViewBindings.findChildViewById(rootView, id);
      if (authorLikeLabel == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The IDs here differ from the top-level comment layout (second_ prefix), so the two
      // bindings cannot be swapped.
      id = R.id.second_comment_content;
      TextView secondCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (secondCommentContent == null) {
        break missingId;
      }

      id = R.id.second_like;
      IconFontView secondLike = ViewBindings.findChildViewById(rootView, id);
      if (secondLike == null) {
        break missingId;
      }

      id = R.id.second_like_num;
      TextView secondLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (secondLikeNum == null) {
        break missingId;
      }

      // 如果所有视图都找到了，则返回新的 Binding 实例。
      return new ItemNoteSecondCommentBinding((LinearLayout) rootView, authorLikeLabel, ivHead, name,
          secondCommentContent, secondLike, secondLikeNum);
    }
    // id is the first missing ID in lookup order.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
