package unnamed;

/** Stand-in for the ad SDK's load request; it carries nothing. */
public class AdLoadRequest {

    public static class Builder {
        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }
}
