/*
 * Runs one timed multiple-choice quiz set. onCreate asks Firestore for the set's questions and
 * hands the result to QuizLoadCallback, onClick grades a tap, and nextQuestion either swaps in the
 * next question or opens ScoredActivity with the final tally. position, score and countDownTimer
 * are shared by all these paths, and a non-null timer marks that a question is open for answering.
 * Each question gets a 30-second CountDownTimer whose onFinish also calls nextQuestion, so an
 * unanswered question moves on without adding to score. New text is set inside animateView's
 * fade-out, so it appears only after the old views have shrunk to nothing.
 */
package com.fendenix.gujaratigkquiz.quiz;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import app.model.McqQuestion;
import app.quiz.QuizLoadCallback;
import app.quiz.QuizPlayUpdater;

import com.fendenix.gujaratigkquiz.BaseActivity;
import com.fendenix.gujaratigkquiz.QuizActivity;
import com.fendenix.gujaratigkquiz.R;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

public class QuizPlay extends BaseActivity implements View.OnClickListener{
    public List<McqQuestion> questions;
    public TextView txtQuestion, txtQuatypeNumber, txtTimer;
    public Button optionA_btn, optionB_btn, optionC_btn, optionD_btn;
    /**
     * score counts correct taps for the result string. position is the index into questions of the
     * one on screen, and it only grows, by one per nextQuestion call.
     */
    public int score, position;
    /**
     * True from onCreate until onStop or onDestroy. onStart reads false as a sign that the screen
     * is coming back from the background and needs a fresh timer.
     */
    public boolean isRun;
    public CountDownTimer countDownTimer;
    public AdView adView;
    public FirebaseFirestore database;
    /**
     * Static, so it outlives each QuizPlay instance; onCreate empties it so a new quiz does not
     * start with entries from an earlier one.
     */
    public static List<McqQuestion> list = new ArrayList<>();

    public long categoryId;
    public int setId;
    public Boolean nightMode;
    public long setsId;
    public DatabaseReference databaseReference;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme has to be set before super.onCreate and setContentView so views inflate with
        // styling that matches the app-wide night mode.
        setTheme(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ? R.style.DarkTheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_play);

        adView = findViewById(R.id.ad_bottom_view);
        adView.setAdListener(new c.d.b.a.a.b_2() {
            @Override
            public void e() {
            }
        });
        c.d.b.a.a.d_2 adRequest = new c.d.b.a.a.d_2.a_2().a();
        adView.a(adRequest);
        database = FirebaseFirestore.getInstance();
        // Each extra falls back to 1 when absent. setsId plays no part in loading here; it is only
        // passed on to ScoredActivity.
        categoryId = getIntent().getLongExtra("Categories_Id", 1);
        setId = getIntent().getIntExtra("setId", 1);
        setsId = getIntent().getLongExtra("Sets", 1);
        preferences = getSharedPreferences("nightModeSession", MODE_PRIVATE);
        // Read once here. animateView uses it to pick the dark or light option background when it
        // clears the right/wrong marking.
        nightMode = preferences.getBoolean("mode", false);
        databaseReference = FirebaseDatabase.getInstance().getReference();
        databaseReference.keepSynced(true);
        txtQuatypeNumber = findViewById(R.id.txt_quaTypeNumber);
        txtQuestion = findViewById(R.id.txt_qua);
        txtTimer = findViewById(R.id.txt_timer);
        optionA_btn = findViewById(R.id.option_btn_a);
        optionA_btn.setOnClickListener(this);
        optionB_btn = findViewById(R.id.option_btn_b);
        optionB_btn.setOnClickListener(this);
        optionC_btn = findViewById(R.id.option_btn_c);
        optionC_btn.setOnClickListener(this);
        optionD_btn = findViewById(R.id.option_btn_d);
        optionD_btn.setOnClickListener(this);
        score = 0;
        isRun = true;
        questions = new ArrayList<>();
        list.clear();
        // The path is built from the extras, e.g. categoryId 3 and setId 2 query GkQuiz/CAT3/SET2.
        // The query completes later, so questions is still empty when onCreate returns, and
        // countDownTimer stays null until a timer is started, which keeps onClick inert.
        database.collection("GkQuiz").document("CAT" + categoryId).collection("SET" + setId).get().addOnCompleteListener(new QuizLoadCallback(this));
    }

    /**
     * Static bridge to animateView, used by the fade-out listener to start the matching fade-in.
     */
    public static void animateViewFor(QuizPlay quizPlay, View view, int i, int i2) {
        quizPlay.animateView(view, i, i2);
    }

    @Override
    public void onBackPressed() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer is cancelled first so its onFinish cannot call nextQuestion on a finishing
        // activity.
        startActivity(new Intent(QuizPlay.this, QuizActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {

        // No timer runs before the questions have loaded or while an answer is shown, so a tap
        // then does nothing.
        if (countDownTimer == null) {
            return;
        }
        // Options are numbered 1 to 4 for A to D, the same scale getAnswers uses. A view matching
        // no case keeps 0 and is graded against that.
        int selectedOption = 0;

        switch (v.getId()) {
            case R.id.option_btn_a:
                selectedOption = 1;
                break;

            case R.id.option_btn_b:
                selectedOption = 2;
                break;

            case R.id.option_btn_c:
                selectedOption = 3;
                break;

            case R.id.option_btn_d:
                selectedOption = 4;
                break;
        }


        // Cancelling here stops onFinish from advancing the question a second time while the
        // answer is shown; startTimer sets a new one for the next question.
        countDownTimer.cancel();
        countDownTimer = null;
        // A right tap gives the tapped button the right_button background and adds to score. A
        // wrong tap gives it wrong_button and also marks the correct option with right_button, so
        // the answer is shown either way.
        if (selectedOption == questions.get(position).getAnswers()) {
            v.setBackground(getResources().getDrawable(R.drawable.right_button));
            score++;
        } else {
            v.setBackground(getResources().getDrawable(R.drawable.wrong_button));
            switch (questions.get(position).getAnswers()) {
                case 4:
                    optionD_btn.setBackground(getResources().getDrawable(R.drawable.right_button));
                    break;

                case 3:
                    optionC_btn.setBackground(getResources().getDrawable(R.drawable.right_button));
                    break;

                case 2:
                    optionB_btn.setBackground(getResources().getDrawable(R.drawable.right_button));
                    break;
                case 1:
                    optionA_btn.setBackground(getResources().getDrawable(R.drawable.right_button));
                    break;
            }

        }

        // QuizPlayUpdater runs after 1.5 seconds, which leaves the marked buttons on screen for
        // that long.
        new Handler().postDelayed(new QuizPlayUpdater(this), 1500);

    }


    // Shows the next question, or the score screen after the last one.
    public static void nextQuestion(QuizPlay quizPlay) {
        // Guards the last index: with 10 questions, position 9 fails the test and the quiz ends
        // instead of reading questions.get(10).
        if (quizPlay.position < quizPlay.questions.size() - 1) {
            quizPlay.position++;
            quizPlay.animateView(quizPlay.txtQuestion, 0, 0);
            quizPlay.animateView(quizPlay.optionA_btn, 0, 1);
            quizPlay.animateView(quizPlay.optionB_btn, 0, 2);
            quizPlay.animateView(quizPlay.optionC_btn, 0, 3);
            quizPlay.animateView(quizPlay.optionD_btn, 0, 4);
            // Evaluated left to right, so position + 1 is added as numbers before the string is
            // joined; position 2 with 10 questions shows "3/10".
            quizPlay.txtQuatypeNumber.setText(quizPlay.position + 1 + "/" + quizPlay.questions.size());
            quizPlay.startTimer();
        } else {
            Intent scoredActivity = new Intent(quizPlay, ScoredActivity.class);
            // "Sets" and "Categories_Id" are handed on so the same category's sets grid can be
            // rebuilt with the same count.
            scoredActivity.putExtra("Sets", quizPlay.setsId);
            scoredActivity.putExtra("Categories_Id", quizPlay.categoryId);
            // Sent as text, e.g. 7 correct out of 10 becomes "7/10", which ScoredActivity shows
            // unchanged.
            scoredActivity.putExtra("score", quizPlay.score + "/" + quizPlay.questions.size());
            quizPlay.startActivity(scoredActivity);
            quizPlay.finish();
        }
    }


    /**
     * alpha doubles as the scale target, so 0 shrinks and fades the view out and 1 brings it back.
     * The position parameter is a slot code, 0 for the question text and 1 to 4 for options A to
     * D. It hides the field of the same name, hence QuizPlay.this.position when indexing
     * questions.
     */
    public final void animateView(final View view, final int alpha, final int position) {
        view.animate()
                .alpha(alpha)
                .scaleX(alpha)
                .scaleY(alpha)
                .setDuration(500)
                .setStartDelay(100)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Only the fade-out does work when it ends. The fade-in (alpha 1) ends
                        // without touching text, so each view makes one round trip.
                        if (alpha == 0) {
                            switch (position) {
                                case 0:
                                    ((TextView) view).setText(questions.get(QuizPlay.this.position).getQuestion());
                                    break;
                                case 1:
                                    ((Button) view).setText(questions.get(QuizPlay.this.position).getOptionA());
                                    break;
                                case 2:
                                    ((Button) view).setText(questions.get(QuizPlay.this.position).getOptionB());
                                    break;
                                case 3:
                                    ((Button) view).setText(questions.get(QuizPlay.this.position).getOptionC());
                                    break;
                                case 4:
                                    ((Button) view).setText(questions.get(QuizPlay.this.position).getOptionD());
                                    break;
                            }
                            // Option buttons get their plain background back here, which removes
                            // the marking from the previous answer; the question text view is left
                            // alone.
                            if (position != 0){
                                if (nightMode) {
                                    view.setBackground(getResources().getDrawable(R.drawable.dark_button_round_layout_style));
                                } else {
                                    view.setBackground(getResources().getDrawable(R.drawable.button_round_layout_style));
                                }
                            }

                            QuizPlay.animateViewFor(QuizPlay.this, view, 1, position);

                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a pending onFinish from calling nextQuestion after the activity is
        // gone.
        isRun = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // isRun is still true at the first onStart after onCreate, so no timer starts then. After
        // onStop it is false, and returning gives the current question a full new 30 seconds.
        if (!isRun) {
            startTimer();
        }

    }

    public final void startTimer() {

        // 30 seconds per question, ticking once a second; assigning countDownTimer here is also
        // what lets onClick accept taps again.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long l) {
                // Skips a tick reporting the full 30000 ms. Other values show whole seconds
                // rounded down, e.g. 29998 shows "29" and 999 shows "0".
                if (l < 30000) {
                    txtTimer.setText(String.valueOf(l / 1000));
                }
            }

            @Override
            public void onFinish() {
                // A timeout moves on just as an answer does, but without touching score.
                nextQuestion(QuizPlay.this);
            }
        }.start();

    }

    @Override
    public void onStop() {
        super.onStop();
        // The timer does not run while the screen is hidden; the false isRun is what onStart
        // checks to start a new one.
        isRun = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
