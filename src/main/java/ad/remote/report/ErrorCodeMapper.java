/*
 * Maps a response status to an error code from 1000 to 1010. Status 200 gives 1000, the listed
 * statuses share the codes between, and any unlisted status yields 1010.
 */
package ad.remote.report;

public abstract class ErrorCodeMapper {
    public static int toErrorCode(int responseStatus) {
        switch (responseStatus) {
            case -1:
                return 1006;
            case 200:
                return 1000;
            case 204:
            case 700:
            case 900:
            case 1100:
                return 1005;
            case 496:
                return 1007;
            case 498:
            case 804:
                return 1001;
            case 1001:
                return 1002;
            case 701:
            case 801:
            case 901:
                return 1004;
            case 702:
            case 802:
            case 902:
                return 1003;
            case 704:
                return 1008;
            case 705:
                return 1009;
            // Any status not listed above, such as 404, ends here as 1010.
            default:
                return 1010;
        }
    }
}
