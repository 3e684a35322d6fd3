// Stand-in for the Google Mobile Ads FullScreenContentCallback (public-looking name): an l under its public method names.
package c.c.b.b.a;

public abstract class FullScreenContentCallback extends l {

    @Override
    public void a() {
        onAdDismissedFullScreenContent();
    }

    @Override
    public void b(a_2 error) {
        onAdFailedToShowFullScreenContent(error);
    }

    @Override
    public void c() {
        onAdShowedFullScreenContent();
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
