from django.http import HttpResponse
from django.urls import path


def home(request):
    return HttpResponse("مرحبًا من تطبيق Django التجريبي!")


urlpatterns = [path("", home)]
