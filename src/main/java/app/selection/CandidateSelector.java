package app.selection;

import java.util.ArrayList;
import java.util.List;

import logging.AdCallback;

/**
 * Applies sequential rule-based filtering to a list of {@link model.Candidate}
 * objects and returns a single adId.
 * <p>Filtering stages (applied in order):
 * <ol>
 *   <li>refName &gt; -1</li>
 *   <li>refType == 1</li>
 *   <li>showNum == 0</li>
 *   <li>Highest level — keep all levels equal to max, lower ones are logged and skipped</li>
 *   <li>Highest priority — returns that candidate's adId (the last one on ties),
 *       or an empty string if none has a non-negative priority</li>
 * </ol>
 * Each of the first four stages falls back to its input list if it eliminates all.
 */
public class CandidateSelector {
    /**
     * Keeps candidates whose showNum is 0.
     */
    private List<model.Candidate> filterByLevelZero(List<model.Candidate> candidates) {
        List<model.Candidate> result = new ArrayList<>();
        for (model.Candidate candidate : candidates) {
            if (candidate.getShowNum() == 0) {
                result.add(candidate);
            }
        }
        return result.isEmpty() ? candidates : result;
    }
    private List<model.Candidate> filterNonNegative(List<model.Candidate> candidates) {
        List<model.Candidate> result = new ArrayList<>();
        for (model.Candidate candidate : candidates) {
            if (candidate.getRefName() > -1) {
                result.add(candidate);
            }
        }
        return result.isEmpty() ? candidates : result;
    }
    private List<model.Candidate> filterByLevelOne(List<model.Candidate> candidates) {
        List<model.Candidate> result = new ArrayList<model.Candidate>();
        for (model.Candidate candidate : candidates) {
            if (candidate.getRefType() == 1) {
                result.add(candidate);
            }
        }
        return result.isEmpty() ? candidates : result;
    }
    /**
     * maxLevel starts at 0, so a candidate with a negative level is never kept. Example: levels 2,
     * 5, 5, 3 keep both 5s; the 2 is dropped when 5 appears and the 3 is logged. If every level is
     * negative, the input list is returned.
     */
    private List<model.Candidate> filterByHighestLevel(List<model.Candidate> candidates) {
        List<model.Candidate> result = new ArrayList<>();
        int maxLevel = 0;
        for (model.Candidate candidate : candidates) {
            // A new maximum discards everything collected so far.
            if (candidate.getLevel() > maxLevel) {
                result.clear();
                maxLevel = candidate.getLevel();
            } else if (candidate.getLevel() != maxLevel) {
                AdCallback.logger.log("OptimizationCenter", "condition Low level");
                continue;
            }
            result.add(candidate);
        }
        return result.isEmpty() ? candidates : result;
    }
    /**
     * Order matters: each filter works on the previous one's output, and its fallback only
     * restores that output.
     */
    public String selectBest(List<model.Candidate> candidates) {
        candidates = filterNonNegative(candidates);
        candidates = filterByLevelOne(candidates);
        candidates = filterByLevelZero(candidates);
        candidates = filterByHighestLevel(candidates);
        String adId = "";
        // Starting at 0 means negative priorities are never chosen; an empty string is then
        // returned.
        int maxScore = 0;
        if (candidates.size() > 0) {
            for (model.Candidate candidate : candidates) {
                // Using >= makes the last of equal top priorities win.
                if (candidate.getPriority() >= maxScore) {
                    maxScore = candidate.getPriority();
                    adId = candidate.getAdId();
                }
            }
        }
        return adId;
    }
}
