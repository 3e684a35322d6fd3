package app.ui;

/**
 * Tied to the SocialActivity whose login callback issues the "me" request.
 */
public class ProfileRequestCallback implements c.b.t.e_2 {
    public final SocialActivity owner;

    public ProfileRequestCallback(SocialActivity owner) {
        this.owner = owner;
    }
}
