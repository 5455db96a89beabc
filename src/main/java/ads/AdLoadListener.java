/*
 * Routes an ad load callback by the type fixed at construction: 1 goes to handleFailure, 2 to
 * handleLoaded, and any other value, such as the 0 used for large native loads, is dropped.
 */
package ads;

public final class AdLoadListener extends j2.c_2 {
       public final int type;

        public AdLoadListener(int type) {
            this.type = type;
        }

      @Override
      public final void b(j2.k_2 loadAdError) {
        switch (type) {
          case 1:
            {
              handleFailure(loadAdError);
              break;
            }
          case 2:
            {
              handleLoaded(loadAdError);
              break;
            }
          default:
            {
              break;
            }
        }
      }

      private final void handleFailure(final j2.k_2 loadAdError) {
      }

      private final void handleLoaded(final j2.k_2 loadAdError) {
      }
    }
