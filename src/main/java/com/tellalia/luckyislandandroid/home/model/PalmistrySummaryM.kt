/*
 * Serializable palmistry result holding an image URL, the line readings and a summary report, all
 * nullable. Only imgUrl is a var, so it is the one value that can be reassigned after
 * construction.
 */
package com.tellalia.luckyislandandroid.home.model

import java.io.Serializable

class PalmistrySummaryM(var imgUrl: String? = null,
                        val emotionalLine: String? = null,
                        val careerLine: String? = null,
                        val wisdomLine: String? = null,
                        val lifeLine: String? = null,
                        val summaryAnalysisReport: String? = null
) : Serializable
