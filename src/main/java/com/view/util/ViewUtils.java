package com.view.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.annotation.StyleableRes;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.app.res.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener;
import com.google.android.material.internal.ViewUtils.RelativePadding;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.util.Pools;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Static helpers for finding toolbar children, checking theme attributes before styling a
 * component, and applying window insets as padding. The class is abstract and has no instance
 * state.
 */
public abstract class ViewUtils {

  /**
   * checkTheme compares a resolved boolean attribute against this value. Boolean data equal to 0
   * counts as "not overridden" in the theme.
   */
  public static final int defaultValue = 0;

  public static final int[] colorPrimaryAttrs = {R.attr.colorPrimary};
  public static final int[] colorPrimaryVariantAttrs = {R.attr.colorPrimaryVariant};
  public static final Pools.SimplePool<Object> pool = new Pools.SimplePool<>(10);

  /**
   * Only direct children of the toolbar are searched. The first ActionMenuView found is returned,
   * or null if there is none.
   */
  @Nullable
  public static ActionMenuView findActionMenuView(Toolbar toolbar) {
    for (int i = 0; i < toolbar.getChildCount(); ++i) {
      View v = toolbar.getChildAt(i);
      if (v instanceof ActionMenuView) {
        return (ActionMenuView) v;
      }
    }
    return null;
  }

  /**
   * The result is scaled by display density and is not rounded. For example, 16dp at a density of
   * 2.0 gives 32f.
   */
  public static float dpToPx(Context context, int dp) {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }

  /**
   * @see #obtainStyledAttributes(Context, AttributeSet, int[], int, int, int...)
   */
  public static TintTypedArray obtainStyledWrapper(
      @NonNull Context context,
      @Nullable AttributeSet set,
      @NonNull /*@AttrRes*/ int[] attrs,
      int defStyleAttr,
      int defStyleRes,
      int... textAppearanceResIds) {

    // Both checks run before any TypedArray is obtained, so a bad theme throws before the caller
    // receives a wrapper it would have to release.
    checkTheme(context, set, defStyleAttr, defStyleRes);

    assertTextAppearance(
        context,
        set,
        attrs,
        defStyleAttr,
        defStyleRes,
        textAppearanceResIds);

    return TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr,
        defStyleRes);
  }

  /**
   * Checks that the theme of the given context has a value for every attribute in {@code
   * attributeSet}.
   *
   * <p>If one is missing then {@link IllegalArgumentException} will be thrown.
   */
  public static void assertThemeAttributes(
      @NonNull Context context,
      @NonNull /*@AttrRes*/ int[] attributeSet,
      @NonNull String parentThemeName) {
    // The array is recycled on both exits, including just before the throw. With an empty
    // attributeSet the method never throws.
    TypedArray a = context.obtainStyledAttributes(attributeSet);
    for (int i = 0, len = attributeSet.length; i < len; ++i) {
      // The first attribute that has no value in the theme fails the whole check.
      if (!a.hasValue(i)) {
        a.recycle();
        throw new IllegalArgumentException(
            com.text.Strings.concat(
                "The style on this component requires your app theme to be ",
                parentThemeName,
                " (or a descendant)."));
      }
    }
    a.recycle();
  }

  @Nullable
  public static PorterDuff.Mode toPorterDuffMode(int value, @Nullable PorterDuff.Mode useThisIfNull) {
    // Integer values outside those listed here, including 0, return useThisIfNull, which may
    // itself be null.
    switch (value) {
      case 3:
        return PorterDuff.Mode.SRC_OVER;
      case 5:
        return PorterDuff.Mode.SRC_IN;
      case 9:
        return PorterDuff.Mode.SRC_ATOP;
      case 14:
        return PorterDuff.Mode.MULTIPLY;
      case 15:
        return PorterDuff.Mode.SCREEN;
      case 16:
        return PorterDuff.Mode.ADD;
      default:
        return useThisIfNull;
    }
  }

  /** Find {@link TextView} children by desired {@code text}. */
  public static ArrayList findTextViewsWithText(MaterialToolbar toolbar, CharSequence text) {
    // Only direct TextView children are checked. Text is compared by content with
    // TextUtils.equals, so a null text matches only a null argument. The list is empty when
    // nothing matches.
    ArrayList childrenByText = new ArrayList<>();
    for (int i = 0; i < toolbar.getChildCount(); ++i) {
      View child = toolbar.getChildAt(i);
      if (child instanceof TextView) {
        TextView textView = (TextView) child;
        if (TextUtils.equals(textView.getText(), text)) {
          childrenByText.add(textView);
        }
      }
    }
    return childrenByText;
  }

  /**
   * Determines whether the specified view uses right-to-left layout.
   *
   * @param view The view on which to check layout direction.
   * @return {@code true} if the view's resolved layout direction is right-to-left.
   */
  public static boolean isRtl(View view) {
    WeakHashMap viewMap = com.view.ViewCompat.sViewPropertyAnimatorMap;
    return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }

  /**
   * Obtains styled attributes after checking the theme and the text appearance.
   *
   * <p>If the theme is not descended from the check theme then {@link IllegalArgumentException}
   * will be thrown.
   *
   * @see #obtainStyledAttributes(Context, AttributeSet, int[], int, int, int...)
   */
  @NonNull
  public static TypedArray obtainStyledAttributes(
      @NonNull Context context,
      @Nullable AttributeSet set,
      @NonNull /*@AttrRes*/ int[] attrs,
      int defStyleAttr,
      int defStyleRes,
      int... textAppearanceResIds) {

    checkTheme(context, set, defStyleAttr, defStyleRes);

    assertTextAppearance(
        context,
        set,
        attrs,
        defStyleAttr,
        defStyleRes,
        textAppearanceResIds);

    return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
  }

  /** Returns the {@link ViewGroup} with {@code android.R.id.content} id. */
  @Nullable
  public static ViewGroup findContentRoot(@Nullable View view) {
    if (view == null) {
      return null;
    }

    // The search starts from the root, so the content frame is found even when the given view lies
    // outside it.
    View rootView = view.getRootView();
    ViewGroup contentRoot = rootView.findViewById(android.R.id.content);
    if (contentRoot != null) {
      return contentRoot;
    }

    // The root is the fallback only when it differs from the given view. This path never returns
    // the argument itself.
    if (rootView != view && rootView instanceof ViewGroup) {
      return (ViewGroup) rootView;
    }

    return null;
  }

  /**
   * Registers an insets listener that is given the view's original padding, and requests insets
   * now or once the view is attached.
   *
   * @param view The view that is having padding applied.
   * @param listener The callback that handles the insets.
   */
  public static void applyWindowInsetsPadding(
      View view, @Nullable OnApplyWindowInsetsListener listener) {
    WeakHashMap viewMap = com.view.ViewCompat.sViewPropertyAnimatorMap;
    // Copy over the original padding as the previous padding for later usage.
    RelativePadding initialPadding = new RelativePadding(0, 0, 0, 0);
    // The padding is captured before the listener is installed, so it holds the values from before
    // any insets callback has changed them.
    initialPadding.start = view.getPaddingStart();
    initialPadding.top = view.getPaddingTop();
    initialPadding.end = view.getPaddingEnd();
    initialPadding.bottom = view.getPaddingBottom();

    ViewCompat.setOnApplyWindowInsetsListener(
        view,
        new com.insets.PaddingListener(listener, initialPadding, 4));

    // Request some insets.
    if (view.isAttachedToWindow()) {
      ViewCompat.requestApplyInsets(view);
    } else {
      // A detached view cannot get insets yet, so the request is deferred to attach.
      view.addOnAttachStateChangeListener(
          new AttachListener(0));
    }
  }

  /** Returns the relative bounds between the two passed in views */
  public static Rect getBoundsRelativeTo(View view, View parent) {
    // One array serves both calls. The parent's coordinates are copied out before the second call
    // overwrites them.
    int[] location = new int[2];
    parent.getLocationOnScreen(location);

    int parentLeft = location[0];
    int parentTop = location[1];

    view.getLocationOnScreen(location);

    int viewLeft = location[0];
    int viewTop = location[1];

    // The result is the parent's bounds in the view's coordinates (parent minus view). For
    // example, a parent at (100,200) sized 50x40 and a view at (30,50) give Rect(70,150,120,190).
    int left = parentLeft - viewLeft;
    int top = parentTop - viewTop;
    int right = left + parent.getWidth();
    int bottom = top + parent.getHeight();

    return new Rect(left, top, right, bottom);
  }

  /**
   * Checks that a valid text appearance is set when the theme asks for it.
   *
   * <p>If it is missing then {@link IllegalArgumentException} will be thrown.
   *
   * @see #obtainStyledAttributes(Context, AttributeSet, int[], int, int, int...)
   */
  public static void assertTextAppearance(
      @NonNull Context context,
      @Nullable AttributeSet set,
      @NonNull /*@AttrRes*/ int[] attrs,
      int defStyleAttr,
      int defStyleRes,
      int... textAppearanceResIds) {
    // The boolean at index 2 of ThemeAttrs.enforcement controls whether this check runs at all.
    // When it is false, the array is recycled and nothing else is checked.
    TypedArray themeAttributes =
        context.obtainStyledAttributes(
            set, com.google.android.material.R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);

    boolean checkTextAppearance =
        themeAttributes.getBoolean(2, false);
    if (!checkTextAppearance) {
      themeAttributes.recycle();
      return;
    }

    boolean hasValue = false;
    // With no ids passed, index 0 of the enforcement array itself must resolve to a resource.
    @StyleableRes int textAppearance = 0;

    if (textAppearanceResIds.length == 0) {
      if (themeAttributes.getResourceId(textAppearance, -1) != -1) {
        hasValue = true;
      }
    } else {
      // The ids are indices into attrs, not into the enforcement array.
      TypedArray a = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);

      hasValue = true;
      // Every given index must resolve to a resource; a single missing one fails the check.
      for (int id : textAppearanceResIds) {
        if (a.getResourceId(id, -1) == -1) {
          hasValue = false;
          break;
        }
      }

      a.recycle();
    }
    // Both arrays are recycled before the exception below can be thrown.
    themeAttributes.recycle();

    if (!hasValue) {
      throw new IllegalArgumentException(
          "This component requires that you specify a valid TextAppearance attribute. Update"
              + " your app theme to inherit from Theme.MaterialComponents (or a descendant).");
    }
  }

  /**
   * Splits a {@code fraction} <= 1 into two float's that cross-fade between [1 ... 0] and [0 ...
   * 1] as {@code fraction} goes from [0 ... 1].
   *
   * @param out A float array of size 2
   * @param fraction A float value of range [0 ... 1]
   */
  public static void splitFraction(@Size(min = 2, max = 2) float[] out, @FloatRange(from = 0, to = 1) float fraction) {
    // The outputs are never both non-zero. For example, 0.25 gives {0.5, 0}, 0.5 gives {0, 0}, and
    // 0.75 gives {0, 0.5}. The out array must have at least two slots.
    if (fraction <= 0.5f) {
      out[0] = 1 - fraction * 2f;
      out[1] = 0;
    } else {
      out[0] = 0;
      out[1] = fraction * 2f - 1;
    }
  }

  /**
   * Checks that the expected theme is true.
   *
   * <p>If the theme is not descended from the check theme then {@link IllegalArgumentException}
   * will be thrown.
   *
   * @see #obtainStyledAttributes(Context, AttributeSet, int[], int, int, int...)
   */
  public static void checkTheme(
      @NonNull Context context, @Nullable AttributeSet set, int defStyleAttr, int defStyleRes) {
    TypedArray themeAttributes =
        context.obtainStyledAttributes(set, com.google.android.material.R.styleable.ThemeEnforcement, defStyleAttr, defStyleRes);
    // The boolean at index 1 of the enforcement array turns on the material-theme check.
    boolean expectedThemeValue = themeAttributes.getBoolean(1, false);
    themeAttributes.recycle();

    if (expectedThemeValue) {
      TypedValue tv = new TypedValue();
      boolean currentThemeValue =
          context.getTheme().resolveAttribute(R.attr.isMaterialTheme, tv, true);

      // Special case, if the value obtained equals the default value, the attribute is not
      // used in the theme.
      // In this case, check that we are inheriting from the MaterialComponents.
      boolean valueIsNotOverridden = currentThemeValue && tv.type == TypedValue.TYPE_INT_BOOLEAN && tv.data == defaultValue;
      // The colorPrimaryVariant check also applies when the attribute cannot be resolved at all,
      // not only when it holds the default.
      if (!currentThemeValue || valueIsNotOverridden) {
        assertThemeAttributes(context, colorPrimaryVariantAttrs, "Theme.MaterialComponents");
      }
    }
    // This check runs whether or not the flag above is set.
    assertThemeAttributes(context, colorPrimaryAttrs, "Theme.AppCompat");
  }

  @Nullable
  public static ImageButton findNavigationButton(Toolbar toolbar) {
    // Without a navigation icon there is nothing to match, so no children are scanned.
    Drawable navIcon = toolbar.getNavigationIcon();
    if (navIcon == null) {
      return null;
    }

    for (int i = 0; i < toolbar.getChildCount(); ++i) {
      View view = toolbar.getChildAt(i);
      if (view instanceof ImageButton) {
        ImageButton imageButton = (ImageButton) view;
        // The drawable is matched by identity, not by equals.
        if (imageButton.getDrawable() == navIcon) {
          return imageButton;
        }
      }
    }

    return null;
  }
}
