package app.face.model;

/**
 * Result of a face match: the similarity score (0 to 100) of the captured face against the
 * identity on record.
 */
public class FaceResult {

    private double score;

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
