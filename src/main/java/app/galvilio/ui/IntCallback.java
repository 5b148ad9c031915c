/*
 * Binds a LiukPracticeViewModel and a fixed option index into a no-argument callback; each invoke
 * passes that index to setSelectedIndex and returns i4.z_2.a.
 */
package app.galvilio.ui;

public final class IntCallback implements v4.a_2 {
    public final LiukPracticeViewModel $viewModel;
    public final int $index;

    public IntCallback(LiukPracticeViewModel viewModel, int index) {
        this.$viewModel = viewModel;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        Integer index = this.$index;
        LiukPracticeViewModel liukPracticeViewModel = this.$viewModel;
        liukPracticeViewModel.setSelectedIndex(index);
        return i4.z_2.a;
    }
}
