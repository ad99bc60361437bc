// Stand-in for Brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

public record SuggestionsBuilder(String getInput, Suggestions result) {
	public SuggestionsBuilder createOffset(int start) {
		return new SuggestionsBuilder(getInput, new Suggestions(start, new ArrayList<>()));
	}

	public void suggest(String text) {
		// Unlike Brigadier, keeps text equal to the typed remainder.
		result.texts().add(text);
	}

	public CompletableFuture<Suggestions> buildFuture() {
		return CompletableFuture.completedFuture(result);
	}
}
