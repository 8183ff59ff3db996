/*
 * Runs a tap-in-order puzzle: a shuffled four-column grid holds the numbers 1 to limit, and the
 * player must tap them in ascending order, with each correct tap hiding its cell. After the last
 * number, the screen either shows a reward panel (when IS_IMPRESSION is 0) or starts an ad chain
 * at once: an Audience Network interstitial, then a rewarded video if that fails, then a Google
 * interstitial if that fails too. Whichever ad closes or fails last calls requestForClickPoint. It
 * reports the game to the server and, on an "ok" status, stores the returned points and finishes
 * with RESULT_OK carrying POSITION back. Each banner slot has its own fallback: the top native
 * banner falls back to a Google banner, and the bottom Audience Network banner falls back to a
 * Google one. Every ad unit id is picked from a pair of stored ids by the parity of the stored
 * user id, and clicking most ads finishes the activity.
 */
package com.app.spycraft.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.spycraft.ArrowPay;
import com.app.spycraft.R;
import com.app.spycraft.adapters.NumberAdapter;
import com.app.spycraft.databinding.ActivityNumberBinding;
import com.app.spycraft.interfaces.ItemClickListner;
import com.app.spycraft.models.NumerModel;
import com.app.spycraft.models.SuccessModel;
import com.app.spycraft.utils.CommonUtils;
import com.app.spycraft.utils.MakeToast;
import com.app.spycraft.utils.SharedPrefs;
import com.app.spycraft.wsutils.ApiInterface;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NumberActivity extends BaseActivity implements ItemClickListner {
    /**
     * Cells in their shuffled grid order; the index the adapter reports on a tap indexes this same
     * list.
     */
    private ArrayList<NumerModel> arrayList;
    private int number;
    /**
     * The next value the player must tap; it starts at 1 and never passes limit.
     */
    private int answer = 1;
    private NumberAdapter adapter;
    private ActivityNumberBinding binding;
    /**
     * How many numbers the grid holds, taken from the LIMIT extra.
     */
    private int limit;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Taken from IS_TASK_COMPLETE; the value 1 hides the grid and shows the completed message
     * instead.
     */
    private int isTaskComplete;
    private String type = "", name = "";
    /**
     * position is only echoed back in the result intent; isImpression 0 makes completion wait for
     * the reward button instead of starting ads.
     */
    private int position, task, isImpression;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_number);
        Intent intent = getIntent();
        name = intent.getStringExtra("NAME");
        position = intent.getIntExtra("POSITION", 0);
        // A missing LIMIT gives a one-cell grid, so a single tap on 1 finishes the game.
        limit = intent.getIntExtra("LIMIT", 1);
        isTaskComplete = intent.getIntExtra("IS_TASK_COMPLETE", 0);
        // Defaults to 1, which sends completion straight into the ad chain.
        isImpression = intent.getIntExtra("IS_IMPRESSION", 1);
        if (TextUtils.isEmpty(name)) {
            binding.tvTitle.setText(getString(R.string.app_name));
        } else {
            binding.tvTitle.setText(name);
        }

        //ads
        loadFacebookNativeBanner();
        insertBanner();

        arrayList = new ArrayList<>();
        // Example: limit 4 builds the values 1, 2, 3 and 4, all visible, before the shuffle
        // scatters them over the grid.
        for (int i = 0; i < limit; i++) {
            number = i + 1;
            NumerModel model = new NumerModel();
            model.isVisible = true;
            model.value = number;
            arrayList.add(model);
        }
        Collections.shuffle(arrayList);
        // Four columns, so a limit of 12 lays out as three rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The activity is passed as the click listener, so the adapter routes taps back into
        // click.
        adapter = new NumberAdapter(this, arrayList, NumberActivity.this);
        binding.recyclerView.setAdapter(adapter);
        // The grid is still built when the task is already complete; it is only hidden.
        if (isTaskComplete == 1) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvTaskComleted.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvTaskComleted.setVisibility(View.GONE);
        }


        // The listener is attached here, but nothing loads until loadRewardedVideoAd runs after
        // the Audience Network interstitial fails.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Shows the video as soon as it loads, so the fallback plays without any further
                // tap from the user.
                hideProgeressDialog();
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Closing counts as completion; onRewarded is empty, so points are requested
                // whether or not the video was watched to the end.
                requestForClickPoint();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                // Leaving the app through the video ends the activity without requesting points.
                finish();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                // The last fallback in the chain, used when no rewarded video can load.
                showAdvertize();
            }

            @Override
            public void onRewardedVideoCompleted() {
            }
        });


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The reward panel's button starts the same ad chain that automatic completion uses.
        binding.btnClickHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog();
                showFacebookAdvertize();
            }
        });


        // The shared flag starts false here; it becomes true only when the reward panel is shown,
        // and is cleared again after points are granted.
        CommonUtils.isClick = false;
    }

    @Override
    public void click(int position) {
        // Taps on any other value are ignored, including taps on hidden cells, because their
        // values are already below answer. Example, limit 3: tapping 1 and then 2 raises answer to
        // 3, and tapping 3 then ends the game.
        if (arrayList.get(position).value == answer) {
            arrayList.get(position).isVisible = false;
            adapter.notifyItemChanged(position);
            // The check comes before the increment, so answer stops at limit instead of running
            // past it.
            if (answer == limit) {
                binding.recyclerView.setVisibility(View.GONE);
                if (isImpression == 0) {
                    binding.llReward.setVisibility(View.VISIBLE);
                    CommonUtils.isClick = true;
                } else {
                    showProgressDialog();
                    showFacebookAdvertize();
                }
            } else {
                answer = answer + 1;
            }
        }

    }

    private void loadRewardedVideoAd() {
        int user_id = Integer.parseInt(SharedPrefs.getString("user_id"));
        // Even user ids use "rewarded2" and odd ids use "rewarded1"; for example, id 7 gives 7 % 2
        // == 1 and picks rewarded1. The stored id must be a numeric string for parseInt.
        if (user_id % 2 == 0) {
            mRewardedVideoAd.loadAd(SharedPrefs.getString("rewarded2"),
                    new AdRequest.Builder().build());
        } else {
            mRewardedVideoAd.loadAd(SharedPrefs.getString("rewarded1"),
                    new AdRequest.Builder().build());
        }
    }

    private void showAdvertize() {
        // The progress dialog stays up until the load or failure callback hides it.
        showProgressDialog();
        final String interstitialAdId;
        int user_id = Integer.parseInt(SharedPrefs.getString("user_id"));
        if (user_id % 2 == 0) {
            interstitialAdId = SharedPrefs.getString("interstitial2");
        } else {
            interstitialAdId = SharedPrefs.getString("interstitial1");
        }
        // A new interstitial is built on each call; it is final so the listener can check and show
        // this same instance.
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(interstitialAdId);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                hideProgeressDialog();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                hideProgeressDialog();
                // A failed load still ends the chain by requesting points, so completion is
                // credited even when no ad appears.
                requestForClickPoint();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Dismissing the Google interstitial is the normal end of the chain.
                requestForClickPoint();
            }
        });
    }

    private void showFacebookAdvertize() {
        String interstitialAdId;

        int user_id = Integer.parseInt(SharedPrefs.getString("user_id"));
        if (user_id % 2 == 0) {
            interstitialAdId = SharedPrefs.getString("facebook_interstitial2");
        } else {
            interstitialAdId = SharedPrefs.getString("facebook_interstitial1");
        }
        // First link of the ad chain; the progress dialog from the caller stays up while it loads.
        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, interstitialAdId);

        interstitialAd.loadAd();
        interstitialAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                hideProgeressDialog();
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                // On error the chain moves on to the rewarded video, whose own failure leads to
                // the Google interstitial.
                loadRewardedVideoAd();
            }

            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
                // Clicking the interstitial finishes the activity, so no points are requested on
                // that path.
                finish();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                // Dismissal is the normal success path into the points request.
                requestForClickPoint();
            }
        });
    }

    private void loadBannerTop() {
        // Makes the top slot visible again, since the failed native banner hid it before calling
        // this method.
        binding.rlContainer2.setVisibility(View.VISIBLE);
        binding.rlContainer2.removeAllViews();
        String bannerAdId;
        int user_id = Integer.parseInt(SharedPrefs.getString("user_id"));
        if (user_id % 2 == 0) {
            bannerAdId = SharedPrefs.getString("banner2");
        } else {
            bannerAdId = SharedPrefs.getString("banner1");
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(bannerAdId);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // The Google banner is the last fallback for the top slot, so a failure here
                // leaves the slot hidden.
                binding.rlContainer2.setVisibility(View.GONE);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                // Leaving the app through the banner ends the activity.
                finish();
            }
        });
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.rlContainer2.addView(mAdView, layoutParams);
    }

    private void loadBanner() {
        // Clearing first removes the failed Audience Network banner that insertBanner placed in
        // this container.
        binding.rlContainer.removeAllViews();
        String bannerAdId;
        int user_id = Integer.parseInt(SharedPrefs.getString("user_id"));
        if (user_id % 2 == 0) {
            bannerAdId = SharedPrefs.getString("banner2");
        } else {
            bannerAdId = SharedPrefs.getString("banner1");
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(bannerAdId);
        mAdView.loadAd(adRequest);
        // Unlike the top slot, the bottom container is not hidden when this banner fails.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                finish();
            }
        });
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rlContainer.addView(mAdView, layoutParams);
    }

    private void insertBanner() {
        // Clearing first keeps a repeated call from stacking banners in the bottom slot.
        binding.rlContainer.removeAllViews();
        String bannerAdId;
        int user_id = Integer.parseInt(SharedPrefs.getString("user_id"));
        if (user_id % 2 == 0) {
            bannerAdId = SharedPrefs.getString("facebook_banner2");
        } else {
            bannerAdId = SharedPrefs.getString("facebook_banner1");
        }
        com.facebook.ads.AdView adView =
                new com.facebook.ads.AdView(this, bannerAdId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                // On error the Google banner takes over the same bottom slot, and loadBanner
                // clears this failed view.
                loadBanner();
            }

            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
                // Clicking the banner finishes the activity.
                finish();
            }
        });
        // Add the ad view to your activity layout
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rlContainer.addView(adView, layoutParams);
        // The view is already in the layout when the load starts, so it fills the slot once
        // content arrives.
        adView.loadAd();
    }

    private void insertBannerTop() {
        // This is the top-slot form of insertBanner; its error hides the slot, and loadBannerTop
        // then shows the slot again with a Google banner.
        binding.rlContainer2.setVisibility(View.VISIBLE);
        binding.rlContainer2.removeAllViews();
        String bannerAdId;
        int user_id = Integer.parseInt(SharedPrefs.getString("user_id"));
        if (user_id % 2 == 0) {
            bannerAdId = SharedPrefs.getString("facebook_banner2");
        } else {
            bannerAdId = SharedPrefs.getString("facebook_banner1");
        }
        com.facebook.ads.AdView adView =
                new com.facebook.ads.AdView(this, bannerAdId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                binding.rlContainer2.setVisibility(View.GONE);
                loadBannerTop();
            }

            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
                finish();
            }
        });
        // Add the ad view to your activity layout
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.rlContainer2.addView(adView, layoutParams);
        adView.loadAd();
    }

    private void loadFacebookNativeBanner() {
        // Shows and clears the top slot before loading, so any earlier content is removed.
        binding.rlContainer2.setVisibility(View.VISIBLE);
        binding.rlContainer2.removeAllViews();
        String nativeBanneradId;
        int user_id = Integer.parseInt(SharedPrefs.getString("user_id"));
        if (user_id % 2 == 0) {
            nativeBanneradId = SharedPrefs.getString("facebook_native_banner2");
        } else {
            nativeBanneradId = SharedPrefs.getString("facebook_native_banner1");
        }
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(this, nativeBanneradId);
        nativeBannerAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                binding.rlContainer2.setVisibility(View.GONE);
                // On failure the top slot falls back to a Google banner, which reveals the hidden
                // slot again.
                loadBannerTop();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeBannerAd != ad) {
                    // Callbacks for any other ad object are ignored, so only this instance gets
                    // inflated.
                    return;
                }

                // The views are built only after loading, since their text comes from the loaded
                // ad.
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                finish();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

                // Native ad impression
            }
        });

        nativeBannerAd.loadAd();
    }

    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Drops any earlier view registration before new views are wired to this ad.
        nativeBannerAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout adView = (LinearLayout) inflater.inflate(
                R.layout.native_banner_ad_unit, binding.rlContainer2, false);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.rlContainer2.addView(adView, layoutParams);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        // Places the AdChoices icon first in its container.
        adChoicesContainer.addView(adChoicesView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space, so the layout does not shift when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());


        // Only the title and the call-to-action button respond to clicks; the icon is passed
        // separately as the ad's icon view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
    }

    private void requestForClickPoint() {
        // Without a connection it only shows a toast; the activity stays open and nothing retries
        // the request.
        if (ArrowPay.isNetConnectionAvailable()) {
            showProgressDialog();
            String device_id = SharedPrefs.getString("user_device_id");
            String imei_no = SharedPrefs.getString("user_imei_number");
            ApiInterface apiInterface = ArrowPay.getClient().create(ApiInterface.class);
            // Sends the screen's NAME extra together with the stored user id, device id and IMEI.
            Call<SuccessModel> call = apiInterface.gamePoints("YOUR_API_ACCESS_TOKEN", name,
                    SharedPrefs.getString("user_id"), device_id, imei_no);
            call.enqueue(new retrofit2.Callback<SuccessModel>() {
                @Override
                public void onResponse(@NonNull Call<SuccessModel> call, @NonNull Response<SuccessModel> response) {
                    hideProgeressDialog();
                    SuccessModel successModel = response.body();
                    // The status is compared ignoring case, and userEarnedPoints must be an
                    // integer string to be stored.
                    if (successModel != null && successModel.status.equalsIgnoreCase("ok")) {
                        SharedPrefs.setPoints(Integer.parseInt(successModel.userEarnedPoints));
                        // Clears the shared flag set when the reward panel was shown.
                        CommonUtils.isClick = false;
                        Intent intent = new Intent();
                        intent.putExtra("POSITION", position);
                        // Returns the unchanged POSITION so the caller can tell which entry was
                        // completed.
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (response.isSuccessful() || TextUtils.isEmpty(response.message())) {
                        new MakeToast(getString(R.string.label_please_try_again_later));
                    } else {
                        new MakeToast(response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SuccessModel> call, @NonNull Throwable t) {
                    hideProgeressDialog();
                    // Transport failures also get the generic toast, and the activity stays open.
                    new MakeToast(getString(R.string.label_please_try_again_later));
                }
            });
        } else {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }
}
