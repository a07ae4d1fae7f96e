// Article page: every image opens its full-size source when tapped.
document.addEventListener('DOMContentLoaded', function () {
  document.querySelectorAll('#article img').forEach(function (img) {
    img.addEventListener('click', function () { window.location.href = img.src; });
  });
});
