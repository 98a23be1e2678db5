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
import com.zalvidex.travel.utils.NoScrollRecyclerView;

/**
 * ItemNoteCommentBinding 是 Gradle 自动生成的 ViewBinding 类。
 * ViewBinding 提供了一种类型安全、空安全且高效的方式来访问 XML 布局文件中的视图。
 * 它由构建工具根据 `res/layout/item_note_comment.xml` 文件自动生成。
 */
public final class ItemNoteCommentBinding implements ViewBinding {
  /**
   * 此 ViewBinding 对应布局的根视图。
   * 实际上是此 Binding 类所绑定的 'item_note_comment.xml' 的根视图。
   */
  @NonNull private final LinearLayout rootView;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_comment.xml' 中 ID 为 'author_like_label' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView authorLikeLabel;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_comment.xml' 中 ID 为 'comment_content' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView commentContent;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_comment.xml' 中 ID 为 'iv_head' 的 CircleImageView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final CircleImageView ivHead;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_comment.xml' 中 ID 为 'like' 的 IconFontView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final IconFontView like;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_comment.xml' 中 ID 为 'like_num' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView likeNum;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_comment.xml' 中 ID 为 'name' 的 TextView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final TextView name;

  /**
   * ViewBinding 中绑定的视图。
   * 对应 'item_note_comment.xml' 中 ID 为 'second_comment_rv' 的 RecyclerView。
   * @NonNull 注解表示此视图在布局中必定存在。
   */
  @NonNull public final NoScrollRecyclerView secondCommentRv;

  // 私有构造函数，防止外部直接调用
  private ItemNoteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorLikeLabel, @NonNull TextView commentContent,
      @NonNull CircleImageView ivHead, @NonNull IconFontView like, @NonNull TextView likeNum,
      @NonNull TextView name, @NonNull NoScrollRecyclerView secondCommentRv) {
    // The constructor does no checks; bind() is the only caller and guarantees every argument was
    // found first.
    this.rootView = rootView;
    this.authorLikeLabel = authorLikeLabel;
    this.commentContent = commentContent;
    this.ivHead = ivHead;
    this.like = like;
    this.likeNum = likeNum;
    this.name = name;
    this.secondCommentRv = secondCommentRv;
  }

  /**
   * @return 返回此 ViewBinding 的根视图 (即 'item_note_comment.xml' 的根视图)。
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 根据提供的 LayoutInflater 创建并返回 ItemNoteCommentBinding 的新实例。
   * @param inflater LayoutInflater 用于从 XML 中膨胀视图。不能为空。
   */
  @NonNull
  public static ItemNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 根据提供的 LayoutInflater 和父 ViewGroup 创建并返回 ItemNoteCommentBinding 的新实例。
   * @param inflater LayoutInflater 用于从 XML 中膨胀视图。不能为空。
   * @param parent 新视图将要附加到的可选父级。
   * @param attachToParent 指示新膨胀的视图层次结构是否应直接附加到给定的父级。
   */
  @NonNull
  public static ItemNoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToParent=false so the root's layout params come from parent
    // without adding it yet; bind() runs after any attach.
    View root = inflater.inflate(R.layout.item_note_comment, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定一个视图层次结构并返回一个 ItemNoteCommentBinding 实例。
   * @param rootView 要绑定的视图的根。
   * @throws NullPointerException 如果视图层次结构中缺少所需的 ID，则抛出此异常。
   */
  @NonNull
  public static ItemNoteCommentBinding bind(@NonNull View rootView) {
    // 'id' 用于跟踪缺失视图的 ID，以便在抛出异常时提供详细信息。
    int id;
    // Each lookup records its ID before searching, so a break leaves id naming the first missing
    // view.
    missingId: {
      id = R.id.author_like_label;
      TextView authorLikeLabel = ViewBindings.findChildViewById(rootView, id);
      if (authorLikeLabel == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.like;
      IconFontView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The nested RecyclerView is looked up like any child; a missing one fails the whole bind.
      id = R.id.second_comment_rv;
      NoScrollRecyclerView secondCommentRv = ViewBindings.findChildViewById(rootView, id);
      if (secondCommentRv == null) {
        break missingId;
      }

      // 如果所有视图都找到了，则返回新的 Binding 实例。
      return new ItemNoteCommentBinding((LinearLayout) rootView, authorLikeLabel, commentContent,
          ivHead, like, likeNum, name, secondCommentRv);
    }
    // Reached only by a break, so id is always the ID that was not found.
    String resourceName = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the resource name, such as
    // ".../id:like_num".
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
