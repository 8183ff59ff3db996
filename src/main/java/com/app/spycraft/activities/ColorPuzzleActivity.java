/*
 * Runs a memory tile game on a 4x4 grid and, after six won rounds, earns the player points through
 * an ad or reward screen and a server call. setData builds and shuffles a round and briefly
 * reveals the target tiles. The adapter calls click or wrongClick, and both hand off to
 * changeData, which either starts the next round or ends the task. The ad methods chain fallbacks
 * between Facebook Audience Network and Google Mobile Ads units, picking between two stored unit
 * ids by the parity of the stored user id. requestForClickPoint is the common end point of every
 * ad path: on success it saves the new points total and returns POSITION to the caller.
 */
package com.app.spycraft.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.spycraft.ArrowPay;
import com.app.spycraft.R;
import com.app.spycraft.adapters.ColorPuzzleAdapter;
import com.app.spycraft.databinding.ActivityColorPuzzleBinding;
import com.app.spycraft.interfaces.ItemClickListner;
import com.app.spycraft.interfaces.WrongListner;
import com.app.spycraft.models.ColorPuzzleModel;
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
import retrofit2.Callback;
import retrofit2.Response;

public class ColorPuzzleActivity extends BaseActivity implements ItemClickListner, WrongListner
{
    /**
     * The sixteen tiles in their shuffled display order; adapter positions index straight into
     * this list.
     */
    private ArrayList<ColorPuzzleModel> arrayList;
    private ColorPuzzleAdapter adapter;
    private Handler handler;
    /**
     * number is how many tiles are targets in the current round (it cycles 3, 4, 5). limit counts
     * won rounds and originalLimit is how many wins end the task. position is echoed back to the
     * caller. task and isImpression are flags read from the launching intent.
     */
    private int number = 3, originalLimit, position, limit, task, isImpression;
    /**
     * name comes from the intent and is used both as the screen title and as the game identifier
     * sent with the points request.
     */
    private String type = "", name = "";

    private ActivityColorPuzzleBinding binding;
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        // Binding is created first because every later step, including the ad loaders, writes into
        // its views.
        binding = DataBindingUtil.setContentView( ColorPuzzleActivity.this, R.layout.activity_color_puzzle );

        Intent intent = getIntent();
        name = intent.getStringExtra( "NAME" );
        position = intent.getIntExtra( "POSITION", 0 );
        // Six won rounds end the task; the same value sets the maximum of the progress bar below.
        originalLimit = 6;
        // A value of 1 means the task is already done, so the game area is hidden further down and
        // only the completed label shows.
        task = intent.getIntExtra( "IS_TASK_COMPLETE", 0 );
        // Defaults to 1 when the extra is absent, which selects the interstitial path in
        // changeData; 0 selects the reward panel instead.
        isImpression = intent.getIntExtra( "IS_IMPRESSION", 1 );

        if ( TextUtils.isEmpty( name ) ) binding.tvTitle.setText( getString( R.string.app_name ) );
        else binding.tvTitle.setText( name );

        // The top container gets a native banner and the bottom container a standard banner; each
        // one falls back to a Google banner in the same container if it fails.
        loadFacebookNativeBanner();
        insertBanner();

        arrayList = new ArrayList<>();
        handler = new Handler();

        // Progress is counted in won rounds, so with a maximum of 6 each win fills one sixth of
        // the bar.
        binding.rvTask.setMax( originalLimit );

        // The first round starts even when task is 1; only its container is hidden.
        setData();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if ( task == 1 )
        {
            binding.llMain.setVisibility( View.GONE );
            binding.tvTaskComleted.setVisibility( View.VISIBLE );
        }
        else
        {
            binding.llMain.setVisibility( View.VISIBLE );
            binding.tvTaskComleted.setVisibility( View.GONE );
        }

        // The rewarded ad is only loaded by loadRewardedVideoAd, which runs when the Facebook
        // interstitial fails, so this listener is the second step of the end-of-task ad chain.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance( ColorPuzzleActivity.this );
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Shows the ad as soon as it loads, so the player sees it without a further tap.
                hideProgeressDialog();
                if ( mRewardedVideoAd.isLoaded() ) {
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
                // Closing the video, whether or not onRewarded fired, is what triggers the points
                // request.
                requestForClickPoint();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                // Leaving the app through the ad closes this screen without requesting points.
                finish();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                // Third fallback: a failed rewarded video moves on to a Google interstitial.
                showAdvertize();
            }

            @Override
            public void onRewardedVideoCompleted()
            {

            }
        });

        // Replaces the back-arrow listener set earlier, so a tap cancels this handler's pending
        // rounds and closes without the super.onBackPressed path.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                handler.removeCallbacksAndMessages(null);
                finish();
            }
        });

        CommonUtils.isClick = false;
    }

    /**
     * Starts a round: tiles numbered 0 to 15 are built, the ones below number become targets, and
     * they stay lit for two seconds before turning hidden and clickable.
     */
    private void setData()
    {
        arrayList.clear();

        for ( int i = 0; i < 16; i++ )
        {
            ColorPuzzleModel colorPuzzleModel = new ColorPuzzleModel();
            colorPuzzleModel.number = i;
            colorPuzzleModel.isClickable = false;
            // Targets start enabled, which shows them during the preview; for example, with number
            // 4 the tiles numbered 0 to 3 light up.
            if ( i < number ) colorPuzzleModel.isEnable = true;
            else colorPuzzleModel.isEnable = false;
            arrayList.add( colorPuzzleModel );
        }

        // Shuffling after numbering keeps the targets identifiable by number while their grid
        // positions change every round.
        Collections.shuffle( arrayList );

        binding.rvImage.setVisibility( View.VISIBLE );
        // Four columns over sixteen tiles gives a fixed 4x4 grid; vertical scrolling is turned off
        // so the whole board stays put.
        binding.rvImage.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The activity is passed as both the correct-click and the wrong-click listener, together
        // with the current target count.
        adapter = new ColorPuzzleAdapter( ColorPuzzleActivity.this, arrayList, ColorPuzzleActivity.this, ColorPuzzleActivity.this, number );
        binding.rvImage.setAdapter( adapter );
        ( ( SimpleItemAnimator ) binding.rvImage.getItemAnimator() ).setSupportsChangeAnimations( false );

        // After showing the highlighted tiles, hide them and let the player pick
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                // Only target tiles are changed and notified, because the rest are already
                // disabled; isClickable is switched on only after they are hidden.
                for ( int i = 0; i < arrayList.size(); i++ )
                {
                    if ( arrayList.get( i ).number < number )
                    {
                        arrayList.get( i ).isEnable = false;
                        adapter.notifyItemChanged( i );
                    }
                }

                setClickable( true );
            }
        }, 2000);
    }

    /**
     * Checks whether the round is won after a correct pick, by counting target tiles that are
     * enabled again.
     */
    @Override
    public void click( int position)
    {
        int check = 0;
        for ( int i = 0; i < arrayList.size(); i++ )
        {
            // With number 4, three enabled targets give check 3 and nothing happens; the fourth
            // makes check 4 and the round is won.
            if ( arrayList.get( i ).number < number && arrayList.get( i ).isEnable ) check++;
        }

        if ( check == number )
        {
            // Clicks are blocked right away so that no further taps land during the three-second
            // pause before the next round.
            setClickable( false );

            // The next round has one more target, wrapping from 5 back to 3, so the sizes run 3,
            // 4, 5, 3, 4, 5 across six wins.
            number++;
            if ( number > 5 ) number = 3;

            limit++;
            binding.rvTask.setProgress( limit );

            binding.tvStatus.setVisibility( View.VISIBLE );
            binding.tvStatus.setText( R.string.label_you_win );

            changeData();
        }
    }

    /**
     * Ends the round as a loss: taps stop, every target is shown and every other tile is dimmed,
     * and limit is not advanced, so the same task goal remains.
     */
    @Override
    public void wrongClick( int position )
    {
        setClickable( false );

        binding.tvStatus.setVisibility( View.VISIBLE );
        binding.tvStatus.setText( R.string.label_you_lose );

        for ( int i = 0; i < arrayList.size(); i++ )
        {
            if ( arrayList.get( i ).number < number ) arrayList.get( i ).isEnable = true;
            else arrayList.get( i ).isEnable = false;
            adapter.notifyItemChanged( i );
        }

        // After a loss the same wait applies and a fresh board is built with the same number of
        // targets.
        changeData();
    }

    /**
     * Waits three seconds so the win or lose message and the revealed board can be seen, then
     * either ends the task or starts the next round.
     */
    private void changeData()
    {
        handler.postDelayed(new Runnable() {
            @Override
            public void run()
            {
                // The task ends only when limit equals originalLimit exactly; this is reached
                // after six wins because limit increases by one per win.
                if ( limit == originalLimit )
                {
                    binding.llMain.setVisibility( View.GONE );
                    // With isImpression 0 the reward panel is shown and CommonUtils.isClick is
                    // raised; otherwise a progress dialog covers the wait for the Facebook
                    // interstitial.
                    if ( isImpression == 0 ) {
                        binding.llReward.setVisibility( View.VISIBLE );
                        CommonUtils.isClick = true;
                    }
                    else {
                        showProgressDialog();
                        showFacebookAdvertize();
                    }
                }
                else
                {
                    // The status text is cleared before setData so that the new board does not
                    // show the previous result.
                    binding.tvStatus.setVisibility( View.GONE );
                    setData();
                }
            }
        }, 3000);
    }

    /**
     * Sets the clickable flag on every tile without notifying the adapter.
     */
    private void setClickable( boolean is )
    {
        for ( int i = 0; i < arrayList.size(); i++ ) arrayList.get( i ).isClickable = is;
    }

    /**
     * Loads the rewarded video; its listener in onCreate shows it on load and falls back to
     * showAdvertize on failure.
     */
    private void loadRewardedVideoAd() {

        String adId;

        // Even user ids take the second ad unit and odd ids the first, so the same user always
        // gets the same unit.
        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            adId = SharedPrefs.getString("rewarded2");
        } else {
            adId = SharedPrefs.getString("rewarded1");
        }

        mRewardedVideoAd.loadAd(adId,
                new AdRequest.Builder().build());

    }

    /**
     * Google interstitial, the last ad fallback; whether it fails to load or is closed, the result
     * is requestForClickPoint, so points are still requested.
     */
    private void showAdvertize() {
        showProgressDialog();

        String adId;

        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            adId = SharedPrefs.getString("interstitial2");
        } else {
            adId = SharedPrefs.getString("interstitial1");
        }

        InterstitialAd mInterstitialAd;

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(adId);
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .build());
        // The listener is attached after loadAd is called; a load event only reaches this code if
        // it arrives after this point.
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
                requestForClickPoint();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                requestForClickPoint();
            }
        });

    }

    /**
     * First ad of the end-of-task chain: a Facebook interstitial whose dismissal requests points
     * and whose failure moves to the rewarded video.
     */
    private void showFacebookAdvertize() {
        String adId;

        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            adId = SharedPrefs.getString("facebook_interstitial2");
        } else {
            adId = SharedPrefs.getString("facebook_interstitial1");
        }

        final com.facebook.ads.InterstitialAd facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, adId);
        facebookInterstitialAd.loadAd();

        facebookInterstitialAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                hideProgeressDialog();

                if (facebookInterstitialAd.isAdLoaded()) {
                    facebookInterstitialAd.show();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                // The progress dialog opened in changeData is left up here; the rewarded listener
                // hides it when that ad loads.
                loadRewardedVideoAd();
            }

            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
                // Clicking the ad closes the activity, so no points request is made on this path.
                finish();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                requestForClickPoint();
            }
        });

    }

    /**
     * Google banner for the top container, used when a top Facebook banner or native banner fails;
     * if it also fails the container is hidden.
     */
    private void loadBannerTop() {

        binding.rlContainer2.setVisibility( View.VISIBLE );
        // Clearing first stops a fallback from stacking a second ad on top of one added earlier.
        binding.rlContainer2.removeAllViews();

        String adId;

        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            adId = SharedPrefs.getString("banner2");
        } else {
            adId = SharedPrefs.getString("banner1");
        }

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adId);
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                binding.rlContainer2.setVisibility( View.GONE );
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                finish();
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.rlContainer2.addView(adView, params);

    }

    /**
     * Google banner for the bottom container, reached when the Facebook bottom banner reports an
     * error; a failure here leaves the container empty.
     */
    private void loadBanner() {
        binding.rlContainer.removeAllViews();

        String adId;

        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            adId = SharedPrefs.getString("banner2");
        } else {
            adId = SharedPrefs.getString("banner1");
        }

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adId);
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                finish();
            }

        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rlContainer.addView(adView, params);
    }

    /**
     * Facebook banner pinned to the bottom container, with loadBanner as its fallback; the view is
     * added before loadAd so it takes its place in the layout while loading.
     */
    private void insertBanner() {
        binding.rlContainer.removeAllViews();

        String adId;

        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            adId = SharedPrefs.getString("facebook_banner2");
        } else {
            adId = SharedPrefs.getString("facebook_banner1");
        }

        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, adId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                loadBanner();
            }

            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
                finish();
            }
        });

        // Add the ad view to your activity layout
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.rlContainer.addView(adView, params);

        // Request an ad
        adView.loadAd();

    }

    /**
     * Facebook banner for the top container whose error hides the container and falls back to
     * loadBannerTop, which shows it again.
     */
    private void insertBannerTop() {

        binding.rlContainer2.setVisibility( View.VISIBLE );
        binding.rlContainer2.removeAllViews();

        String adId;

        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            adId = SharedPrefs.getString("facebook_banner2");
        } else {
            adId = SharedPrefs.getString("facebook_banner1");
        }

        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, adId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        adView.setAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                binding.rlContainer2.setVisibility( View.GONE );
                loadBannerTop();
            }

            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
                finish();
            }
        });

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.rlContainer2.addView(adView, params);

        adView.loadAd();
    }

    /**
     * Native banner for the top container: it is rendered by inflateAd on load, and on error the
     * container is hidden and the Google top banner is tried.
     */
    private void loadFacebookNativeBanner() {

        binding.rlContainer2.setVisibility( View.VISIBLE );
        binding.rlContainer2.removeAllViews();

        String adId;

        if (Integer.parseInt(SharedPrefs.getString("user_id")) % 2 == 0) {
            adId = SharedPrefs.getString("facebook_native_banner2");
        } else {
            adId = SharedPrefs.getString("facebook_native_banner1");
        }

        final NativeBannerAd nativeBannerAd = new NativeBannerAd(this, adId);

        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                binding.rlContainer2.setVisibility( View.GONE );
                loadBannerTop();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores load events from any other ad object, so only this request is inflated.
                if (nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                finish();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeBannerAd.loadAd();
    }

    /**
     * Builds the native banner view inside the top container and registers only the title and
     * call-to-action button as clickable.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Unregistering first clears any earlier view registration before this ad is bound to a
        // new one.
        nativeBannerAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(this);

        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, binding.rlContainer2, false);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        binding.rlContainer2.addView(adView, params);

        // Add the AdChoicesView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        // Index 0 puts the AdChoices view first in its container.
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView =  adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);

    }

    /**
     * Sends the game name and the stored user, device and IMEI values to the points endpoint; only
     * a body with status ok credits points and closes the screen.
     */
    private void requestForClickPoint()
    {
        // Without a connection only a toast is shown and the screen stays open, with no retry.
        if (ArrowPay.isNetConnectionAvailable())
        {
            showProgressDialog();
            ArrowPay.getClient().create( ApiInterface.class )
                    .gamePoints( "YOUR_GAME_POINTS_KEY", name, SharedPrefs.getString( "user_id" ), SharedPrefs.getString( "user_device_id" ), SharedPrefs.getString( "user_imei_number" ) )
                    .enqueue(new Callback<SuccessModel>() {
                        @Override
                        public void onResponse( @NonNull Call<SuccessModel> call, @NonNull Response<SuccessModel> response )
                        {
                            hideProgeressDialog();
                            SuccessModel sm = response.body();

                            // A null body, for example from an HTTP error, falls to the else
                            // branch the same way as a status other than ok.
                            if ( sm != null && sm.status.equalsIgnoreCase("ok") )
                            {
                                // The server's userEarnedPoints string becomes the new stored
                                // total; it is parsed with Integer.parseInt.
                                SharedPrefs.setPoints( Integer.parseInt( sm.userEarnedPoints ) );
                                CommonUtils.isClick = false;

                                // POSITION is returned so that the caller can tell which entry was
                                // completed.
                                Intent returnIntent = new Intent();
                                returnIntent.putExtra("POSITION", position);
                                setResult(RESULT_OK, returnIntent);

                                finish();
                            }
                            else
                            {
                                // A 2xx reply with a bad status, or an error with an empty
                                // message, shows the generic text; otherwise the HTTP status
                                // message is shown.
                                if ( response.isSuccessful() || TextUtils.isEmpty( response.message() ) )
                                    new MakeToast(getString(R.string.label_please_try_again_later));
                                else
                                    new MakeToast( response.message() );
                            }
                        }

                        @Override
                        public void onFailure( @NonNull Call<SuccessModel> call, @NonNull Throwable t )
                        {
                            hideProgeressDialog();
                            new MakeToast(getString(R.string.label_please_try_again_later));
                        }
                    });
        }
        else
        {
            new MakeToast(getString(R.string.label_check_internet));
        }
    }

    /**
     * super.onBackPressed runs before the pending rounds on handler are removed.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // This clears only callbacks on the handler field, the one changeData uses.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Calls requestForClickPoint after a three-second delay on a separate Handler, so removing
     * callbacks from the handler field does not cancel it.
     */
    private void sendDataAfterInterval()
    {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                requestForClickPoint();
            }
        }, 3000);
    }
}
