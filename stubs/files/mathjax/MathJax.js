/* Stand-in for the app's backend: the stub server zips this folder as the offline MathJax library.
   It is not MathJax; it only marks math elements as seen so offline pages load without errors. */
window.MathJax = { version: "stub", typeset: function () {} };
document.addEventListener("DOMContentLoaded", function () {
  var m = document.getElementById("math"); if (m) m.title = "MathJax stand-in";
});
