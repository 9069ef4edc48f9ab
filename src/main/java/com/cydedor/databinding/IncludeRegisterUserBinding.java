/*
 * Wraps the views of the include_register_user layout so callers reach each one through a typed
 * final field instead of repeated id lookups. Callers start with one of the inflate overloads,
 * which inflate the layout and pass its root to bind, or they call bind directly on a root view
 * that already exists. bind resolves each required child id and fails with a NullPointerException
 * naming the first id it cannot find. Only after every lookup succeeds does it call the private
 * constructor. The resulting object holds nothing but these view references, and getRoot returns
 * the FrameLayout the whole layout hangs from.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

/**
 * Instances come only from bind, so every looked-up field has passed a null check before any
 * caller can see the object.
 */
public final class IncludeRegisterUserBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox acceptCookie;

  @NonNull
  public final CheckBox acceptPrivacy;

  @NonNull
  public final CheckBox acceptTerms;

  /**
   * Typed as a Button, unlike the text inputs, which are all EditText fields.
   */
  @NonNull
  public final Button birthDate;

  /**
   * Same object as rootView: bind casts the root instead of looking up a child, so anything done
   * through this field applies to the whole layout.
   */
  @NonNull
  public final FrameLayout contentRegisterClub;

  @NonNull
  public final TextView cookie;

  /**
   * Each EditText has a matching TextInputLayout field with a Wrapper suffix; the two are looked
   * up by separate ids and stored independently.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailWrapper;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextInputLayout firstNameWrapper;

  @NonNull
  public final CheckBox iAmNotRobot;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextInputLayout lastNameWrapper;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordWrapper;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextInputLayout phoneWrapper;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final EditText promoCode;

  @NonNull
  public final TextInputLayout promoCodeWrapper;

  @NonNull
  public final CheckBox promotional;

  @NonNull
  public final Button register;

  @NonNull
  public final EditText repeatEmail;

  @NonNull
  public final TextInputLayout repeatEmailWrapper;

  @NonNull
  public final EditText repeatPassword;

  @NonNull
  public final TextInputLayout repeatPasswordWrapper;

  @NonNull
  public final EditText secretQuestion;

  @NonNull
  public final EditText secretQuestionAnswer;

  @NonNull
  public final TextInputLayout secretQuestionAnswerWrapper;

  @NonNull
  public final TextInputLayout secretQuestionWrapper;

  @NonNull
  public final TextView terms;

  @NonNull
  public final EditText username;

  @NonNull
  public final TextInputLayout usernameWrapper;

  /**
   * Private and called only from bind. Parameters are positional, so the argument list in bind
   * must keep this order, or views of the same type, such as the many EditText fields, would land
   * in the wrong fields.
   */
  private IncludeRegisterUserBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox acceptCookie, @NonNull CheckBox acceptPrivacy,
      @NonNull CheckBox acceptTerms, @NonNull Button birthDate,
      @NonNull FrameLayout contentRegisterClub, @NonNull TextView cookie, @NonNull EditText email,
      @NonNull TextInputLayout emailWrapper, @NonNull EditText firstName,
      @NonNull TextInputLayout firstNameWrapper, @NonNull CheckBox iAmNotRobot,
      @NonNull EditText lastName, @NonNull TextInputLayout lastNameWrapper,
      @NonNull EditText password, @NonNull TextInputLayout passwordWrapper, @NonNull EditText phone,
      @NonNull TextInputLayout phoneWrapper, @NonNull TextView privacy, @NonNull EditText promoCode,
      @NonNull TextInputLayout promoCodeWrapper, @NonNull CheckBox promotional,
      @NonNull Button register, @NonNull EditText repeatEmail,
      @NonNull TextInputLayout repeatEmailWrapper, @NonNull EditText repeatPassword,
      @NonNull TextInputLayout repeatPasswordWrapper, @NonNull EditText secretQuestion,
      @NonNull EditText secretQuestionAnswer,
      @NonNull TextInputLayout secretQuestionAnswerWrapper,
      @NonNull TextInputLayout secretQuestionWrapper, @NonNull TextView terms,
      @NonNull EditText username, @NonNull TextInputLayout usernameWrapper) {
    this.rootView = rootView;
    this.acceptCookie = acceptCookie;
    this.acceptPrivacy = acceptPrivacy;
    this.acceptTerms = acceptTerms;
    this.birthDate = birthDate;
    this.contentRegisterClub = contentRegisterClub;
    this.cookie = cookie;
    this.email = email;
    this.emailWrapper = emailWrapper;
    this.firstName = firstName;
    this.firstNameWrapper = firstNameWrapper;
    this.iAmNotRobot = iAmNotRobot;
    this.lastName = lastName;
    this.lastNameWrapper = lastNameWrapper;
    this.password = password;
    this.passwordWrapper = passwordWrapper;
    this.phone = phone;
    this.phoneWrapper = phoneWrapper;
    this.privacy = privacy;
    this.promoCode = promoCode;
    this.promoCodeWrapper = promoCodeWrapper;
    this.promotional = promotional;
    this.register = register;
    this.repeatEmail = repeatEmail;
    this.repeatEmailWrapper = repeatEmailWrapper;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordWrapper = repeatPasswordWrapper;
    this.secretQuestion = secretQuestion;
    this.secretQuestionAnswer = secretQuestionAnswer;
    this.secretQuestionAnswerWrapper = secretQuestionAnswerWrapper;
    this.secretQuestionWrapper = secretQuestionWrapper;
    this.terms = terms;
    this.username = username;
    this.usernameWrapper = usernameWrapper;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as FrameLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static IncludeRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates include_register_user and binds it. parent may be null only when attachToParent is
   * false, because attaching calls parent.addView.
   */
  @NonNull
  public static IncludeRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so LayoutInflater returns the inflated root itself rather than
    // parent; passing parent still lets it build layout params that match that container.
    View root = inflater.inflate(R.layout.include_register_user, parent, false);
    // Attaching is done by hand after inflation so that bind still receives the new root rather
    // than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Binds an existing hierarchy. rootView must be a FrameLayout, or the casts below throw
   * ClassCastException, and it must contain every listed id.
   */
  @NonNull
  public static IncludeRegisterUserBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // Returning from inside the block is the only success path; any break skips to the code after
    // it, with id holding the failing lookup.
    missingId: {
      // id is set before each lookup, so after a break it still names the view that came back
      // null.
      id = R.id.accept_cookie;
      CheckBox acceptCookie = ViewBindings.findChildViewById(rootView, id);
      if (acceptCookie == null) {
        break missingId;
      }

      id = R.id.accept_privacy;
      CheckBox acceptPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (acceptPrivacy == null) {
        break missingId;
      }

      id = R.id.accept_terms;
      CheckBox acceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms == null) {
        break missingId;
      }

      id = R.id.birth_date;
      Button birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      // Not a lookup: the root itself fills this field, so there is no null check and no id to
      // report.
      FrameLayout contentRegisterClub = (FrameLayout) rootView;

      id = R.id.cookie;
      TextView cookie = ViewBindings.findChildViewById(rootView, id);
      if (cookie == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. If both email and username were
      // absent, the error would name email only, and fixing it would then reveal username.
      id = R.id.email_wrapper;
      TextInputLayout emailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailWrapper == null) {
        break missingId;
      }

      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_wrapper;
      TextInputLayout firstNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (firstNameWrapper == null) {
        break missingId;
      }

      id = R.id.i_am_not_robot;
      CheckBox iAmNotRobot = ViewBindings.findChildViewById(rootView, id);
      if (iAmNotRobot == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_wrapper;
      TextInputLayout lastNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lastNameWrapper == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_wrapper;
      TextInputLayout passwordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (passwordWrapper == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_wrapper;
      TextInputLayout phoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (phoneWrapper == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.promo_code;
      EditText promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promo_code_wrapper;
      TextInputLayout promoCodeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeWrapper == null) {
        break missingId;
      }

      id = R.id.promotional;
      CheckBox promotional = ViewBindings.findChildViewById(rootView, id);
      if (promotional == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.repeat_email;
      EditText repeatEmail = ViewBindings.findChildViewById(rootView, id);
      if (repeatEmail == null) {
        break missingId;
      }

      id = R.id.repeat_email_wrapper;
      TextInputLayout repeatEmailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (repeatEmailWrapper == null) {
        break missingId;
      }

      id = R.id.repeat_password;
      EditText repeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatPassword == null) {
        break missingId;
      }

      id = R.id.repeat_password_wrapper;
      TextInputLayout repeatPasswordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.secret_question;
      EditText secretQuestion = ViewBindings.findChildViewById(rootView, id);
      if (secretQuestion == null) {
        break missingId;
      }

      id = R.id.secret_question_answer;
      EditText secretQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (secretQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.secret_question_answer_wrapper;
      TextInputLayout secretQuestionAnswerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (secretQuestionAnswerWrapper == null) {
        break missingId;
      }

      id = R.id.secret_question_wrapper;
      TextInputLayout secretQuestionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (secretQuestionWrapper == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_wrapper;
      TextInputLayout usernameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (usernameWrapper == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here and is also passed
      // as contentRegisterClub, so both fields refer to the same FrameLayout.
      return new IncludeRegisterUserBinding((FrameLayout) rootView, acceptCookie, acceptPrivacy,
          acceptTerms, birthDate, contentRegisterClub, cookie, email, emailWrapper, firstName,
          firstNameWrapper, iAmNotRobot, lastName, lastNameWrapper, password, passwordWrapper, phone,
          phoneWrapper, privacy, promoCode, promoCodeWrapper, promotional, register, repeatEmail,
          repeatEmailWrapper, repeatPassword, repeatPasswordWrapper, secretQuestion,
          secretQuestionAnswer, secretQuestionAnswerWrapper, secretQuestionWrapper, terms, username,
          usernameWrapper);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as one ending in
    // :id/email, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
